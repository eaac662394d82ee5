/*
 * Plays a chapter title animation once at a given point of a stage, then removes it and hands
 * control back through onEnd.
 */
package com.elrotro.widget;

import cn.ayogame.utils.BaseSpine;
import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.math.Vector2;

/**
 * A chapter's title, played once over the stage before its game starts.
 */
public class TitleEffect {

    public enum TitleType {
        ch1, ch2, ch3
    }

    private static final TitleEffect instance = new TitleEffect();

    public static TitleEffect get() {
        return instance;
    }

    public void show(BaseStage stage, TitleType type, Vector2 centre, final Runnable onEnd) {
        final BaseSpine title = new BaseSpine("claz/title/title.atlas");
        title.setPosition(centre.x, centre.y);
        stage.addActor(title);
        // The enum constant's name is the animation's name, so each constant needs a matching
        // animation; the title leaves the stage before onEnd runs.
        title.playAnim(type.name(), false, new Runnable() {
            @Override
            public void run() {
                title.remove();
                onEnd.run();
            }
        });
    }
}
