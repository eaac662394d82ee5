/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

/**
 * A voice or tune streamed from its file, released with its stage.
 */
public class BaseMusic {

    private final String path;
    private final Music music;

    public BaseMusic(BaseStage stage, String path) {
        this.path = path;
        music = Gdx.audio.newMusic(Gdx.files.internal(path));
        stage.audio.add(music);
    }

    public void play(boolean loop) {
        music.setOnCompletionListener(null);
        music.setLooping(loop);
        start();
    }

    /**
     * Plays once, then runs onComplete, unless stop() came first.
     */
    public void play(final Runnable onComplete) {
        music.setLooping(false);
        music.setOnCompletionListener(new Music.OnCompletionListener() {
            @Override
            public void onCompletion(Music music) {
                music.setOnCompletionListener(null);
                onComplete.run();
            }
        });
        start();
    }

    public void stop() {
        music.setOnCompletionListener(null);
        music.stop();
    }

    private void start() {
        music.play();
        Gdx.app.log("audio", path);
    }
}
