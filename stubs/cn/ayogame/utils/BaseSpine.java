/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;

/**
 * A Spine skeleton from the atlas and the json beside it, its root at the actor's position in
 * the parent's coordinates, scaled with the actor.
 */
public class BaseSpine extends Actor {

    private static final SkeletonRenderer renderer = new SkeletonRenderer();
    private final Skeleton skeleton;
    private final AnimationState state;

    public BaseSpine(String atlasPath) {
        TextureAtlas atlas = new TextureAtlas(Gdx.files.internal(atlasPath));
        SkeletonData data = new SkeletonJson(atlas).readSkeletonData(
                Gdx.files.internal(atlasPath.substring(0, atlasPath.lastIndexOf('.')) + ".json"));
        skeleton = new Skeleton(data);
        state = new AnimationState(new AnimationStateData(data));
        setName(atlasPath);
    }

    public void playAnim(String name, boolean loop) {
        state.setAnimation(0, name, loop);
    }

    /**
     * Runs onEnd once, when the animation first completes.
     */
    public void playAnim(String name, boolean loop, final Runnable onEnd) {
        state.setAnimation(0, name, loop).setListener(new AnimationState.AnimationStateAdapter() {
            private boolean ended;

            @Override
            public void complete(AnimationState.TrackEntry entry) {
                if (!ended) {
                    ended = true;
                    onEnd.run();
                }
            }
        });
    }

    public Runnable animRun(final String name, final boolean loop) {
        return new Runnable() {
            @Override
            public void run() {
                playAnim(name, loop);
            }
        };
    }

    public Runnable animRun(final String name, final boolean loop, final Runnable next) {
        return new Runnable() {
            @Override
            public void run() {
                playAnim(name, loop, next);
            }
        };
    }

    public Skeleton getSkeleton() {
        return skeleton;
    }

    public void setSkin(String name) {
        skeleton.setSkin(name);
    }

    public Vector2 getBoneVector2ToStage(String boneName) {
        pose();
        Bone bone = skeleton.findBone(boneName);
        Vector2 v = new Vector2(bone.getWorldX(), bone.getWorldY());
        return getParent() == null ? v : getParent().localToStageCoordinates(v);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        state.update(delta);
        state.apply(skeleton);
        pose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        pose();
        skeleton.getColor().set(getColor()).a *= parentAlpha;
        renderer.draw(batch, skeleton);
    }

    private void pose() {
        skeleton.setPosition(getX(), getY());
        skeleton.setScale(getScaleX(), getScaleY());
        skeleton.updateWorldTransform();
    }
}
