/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.ScreenUtils;

import java.lang.reflect.Constructor;

/**
 * Shows one stage at a time: its own, or the stages of a chapter in turn.
 */
public class BaseScreen extends ScreenAdapter {

    private static BaseScreen screen;
    protected final BaseStage stage;
    private BaseStage shown;

    public BaseScreen(BaseStage stage) {
        this.stage = stage;
        shown = stage;
    }

    public static BaseScreen getScreen() {
        return screen;
    }

    /**
     * Plays the chapter's stages in order, then brings back what this screen showed before.
     */
    public void setChapter(BaseChapter chapter) {
        if (shown.bgm != null) {
            shown.bgm.pause();
        }
        start(chapter, 0, shown);
    }

    private void start(final BaseChapter chapter, final int index, final BaseStage back) {
        final BaseStage next = create(chapter.stages.get(index), chapter.args.get(index));
        next.onFinish = new Runnable() {
            @Override
            public void run() {
                // Called from the finished stage's own actions, so the switch waits for the next frame.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        next.dispose();
                        if (index + 1 < chapter.stages.size) {
                            start(chapter, index + 1, back);
                        } else {
                            show(back);
                            if (back.bgm != null) {
                                back.bgm.play();
                            }
                        }
                    }
                });
            }
        };
        next.asyncLoad();
        show(next);
        next.show();
    }

    private static BaseStage create(Class<? extends BaseStage> type, Object[] args) {
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length != args.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < args.length; i++) {
                Class<?> parameter = parameters[i] == int.class ? Integer.class : parameters[i];
                fits &= parameter.isInstance(args[i]);
            }
            if (fits) {
                try {
                    return (BaseStage) constructor.newInstance(args);
                } catch (Exception e) {
                    throw new GdxRuntimeException("Cannot build " + type.getName(), e);
                }
            }
        }
        throw new GdxRuntimeException("No constructor of " + type.getName() + " takes these arguments");
    }

    private void show(BaseStage stage) {
        shown = stage;
        stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void show() {
        screen = this;
        show(shown);
    }

    @Override
    public void render(float delta) {
        ScreenUtils.clear(Color.BLACK);
        shown.act(delta);
        shown.draw();
    }

    @Override
    public void resize(int width, int height) {
        shown.getViewport().update(width, height, true);
    }
}
