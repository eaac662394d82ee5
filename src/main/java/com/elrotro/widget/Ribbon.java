package com.elrotro.widget;

import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

/**
 * The ribbon that rewards a round with no wrong answer.
 */
public class Ribbon extends BaseImage {

    private Ribbon() {
        super("widget/ribbon.png");
        setTouchable(Touchable.disabled);
    }

    /**
     * Drops the ribbon in over the top of the stage once, then removes it.
     */
    public static void show(BaseStage stage) {
        Ribbon ribbon = new Ribbon();
        ribbon.setPosition(stage.getWidth() / 2, stage.getHeight(), Align.bottom);
        ribbon.addAction(Actions.sequence(Actions.moveBy(0, -ribbon.getHeight(), 0.3f), Actions.delay(1),
                Actions.fadeOut(0.3f), Actions.removeActor()));
        stage.addActor(ribbon);
    }
}
