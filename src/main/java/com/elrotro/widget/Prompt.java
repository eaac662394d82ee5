package com.elrotro.widget;

import cn.ayogame.utils.BaseImage;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

/**
 * A hand that shows the player what to do, then removes itself and runs onEnd.
 */
public class Prompt extends BaseImage {

    public enum PromptType {
        drag
    }

    /**
     * The drag hint moves the hand from one point to the other, in the coordinates of the group
     * it is added to.
     */
    public Prompt(PromptType type, Vector2 from, Vector2 to, Runnable onEnd) {
        super("widget/hand.png");
        setTouchable(Touchable.disabled);
        setPosition(from.x, from.y, Align.center);
        addAction(Actions.sequence(Actions.delay(0.3f), Actions.moveToAligned(to.x, to.y, Align.center, 1),
                Actions.delay(0.3f), Actions.run(onEnd), Actions.removeActor()));
    }
}
