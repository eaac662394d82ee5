/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * A stage whose world is 1280 x 720 whatever the window's size. BaseScreen sets it up, shows it
 * and moves on when it runs getOnFinish(); asyncLoad() and show() are the stage's own hooks.
 */
public class BaseStage extends Stage {

    private final String name;
    /** The sounds and musics of this stage, released with it. */
    final Array<Disposable> audio = new Array<Disposable>();
    Music bgm;
    Runnable onFinish;

    public BaseStage(String name) {
        super(new FitViewport(1280, 720));
        this.name = name;
    }

    public void asyncLoad() {
    }

    public void show() {
    }

    public void playBgm(String path) {
        playBgm(path, 1);
    }

    /**
     * Plays the stage's music in a loop until the stage is finished.
     */
    public void playBgm(String path, float volume) {
        bgm = Gdx.audio.newMusic(Gdx.files.internal(path));
        audio.add(bgm);
        bgm.setLooping(true);
        bgm.setVolume(volume);
        bgm.play();
        Gdx.app.log("audio", path);
    }

    /**
     * Records a wrong answer against the knowledge id.
     */
    public void setWrong(String id) {
        Gdx.app.log(name, "wrong " + id);
    }

    public Runnable getOnFinish() {
        return onFinish;
    }

    @Override
    public void dispose() {
        for (Disposable disposable : audio) {
            disposable.dispose();
        }
        super.dispose();
    }
}
