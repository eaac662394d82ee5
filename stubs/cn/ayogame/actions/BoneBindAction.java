/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.actions;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.esotericsoftware.spine.Bone;

/**
 * Keeps its actor's centre on a bone plus an offset, every frame, for ever.
 */
public class BoneBindAction extends Action {

    private Bone bone;
    private Group parent;
    private Vector2 offset;
    private float scale;
    private boolean rotate;

    /**
     * @param parent the group whose coordinates the bone's world position is in
     */
    public static BoneBindAction create(Bone bone, Group parent, Vector2 offset, float scale, boolean rotate) {
        BoneBindAction action = new BoneBindAction();
        action.bone = bone;
        action.parent = parent;
        action.offset = offset;
        action.scale = scale;
        action.rotate = rotate;
        return action;
    }

    @Override
    public boolean act(float delta) {
        Vector2 v = parent.localToStageCoordinates(new Vector2(bone.getWorldX() + offset.x, bone.getWorldY() + offset.y));
        actor.getParent().stageToLocalCoordinates(v);
        actor.setPosition(v.x, v.y, Align.center);
        actor.setScale(scale);
        if (rotate) {
            actor.setRotation(bone.getWorldRotationX());
        }
        return false;
    }
}
