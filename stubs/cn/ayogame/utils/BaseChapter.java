/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.utils;

import com.badlogic.gdx.utils.Array;

/**
 * The stages of one chapter, in the order they are played.
 */
public class BaseChapter {

    private final String chapterId;
    final Array<Class<? extends BaseStage>> stages = new Array<Class<? extends BaseStage>>();
    final Array<Object[]> args = new Array<Object[]>();

    public BaseChapter(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void addStage(Class<? extends BaseStage> stage, Object[] args) {
        stages.add(stage);
        this.args.add(args);
    }
}
