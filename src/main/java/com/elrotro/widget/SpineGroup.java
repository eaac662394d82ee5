package com.elrotro.widget;

import cn.ayogame.utils.BaseSpine;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.FloatArray;

/**
 * A skeleton inside a group, which setSizeToSpine() gives the skeleton's bounds so it can be
 * touched and aligned.
 */
public class SpineGroup extends Group {

    private final BaseSpine spine;

    public SpineGroup(String atlasPath) {
        this(atlasPath, 1);
    }

    public SpineGroup(String atlasPath, float scale) {
        spine = new BaseSpine(atlasPath);
        spine.setScale(scale);
        addActor(spine);
    }

    public BaseSpine getSpine() {
        return spine;
    }

    /**
     * Moves the skeleton so its bounds start at the group's origin, and sizes the group to them.
     */
    public void setSizeToSpine() {
        Vector2 offset = new Vector2();
        Vector2 size = new Vector2();
        spine.setPosition(0, 0);
        // Poses the skeleton at the group's origin without moving its animation on.
        spine.act(0);
        spine.getSkeleton().getBounds(offset, size, new FloatArray());
        spine.setPosition(-offset.x, -offset.y);
        setSize(size.x, size.y);
    }

    public void playAnim(String name, boolean loop) {
        spine.playAnim(name, loop);
    }

    public void playAnim(String name, boolean loop, Runnable onEnd) {
        spine.playAnim(name, loop, onEnd);
    }

    public Runnable animRun(String name, boolean loop) {
        return spine.animRun(name, loop);
    }

    public Runnable animRun(String name, boolean loop, Runnable next) {
        return spine.animRun(name, loop, next);
    }
}
