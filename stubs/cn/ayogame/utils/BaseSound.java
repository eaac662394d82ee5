/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Short sounds and voices by key, played at the set volume times their own.
 */
public class BaseSound {

    private final BaseStage stage;
    private final float volume;
    private final ObjectMap<String, Sound> sounds = new ObjectMap<String, Sound>();
    private final ObjectMap<String, String> paths = new ObjectMap<String, String>();
    private final ObjectFloatMap<String> volumes = new ObjectFloatMap<String>();

    public BaseSound(BaseStage stage, float volume) {
        this.stage = stage;
        this.volume = volume;
    }

    public void add(String key, String path) {
        add(key, path, 1);
    }

    public void add(String key, String path, float volume) {
        Sound sound = Gdx.audio.newSound(Gdx.files.internal(path));
        stage.audio.add(sound);
        sounds.put(key, sound);
        paths.put(key, path);
        volumes.put(key, volume);
    }

    /**
     * length is the voice's length in seconds, which its file already has.
     */
    public void add(String key, String path, float volume, float length) {
        add(key, path, volume);
    }

    public void play(String key, boolean loop) {
        Sound sound = sounds.get(key);
        float v = volume * volumes.get(key, 1);
        if (loop) {
            sound.loop(v);
        } else {
            sound.play(v);
        }
        Gdx.app.log("audio", paths.get(key));
    }

    public void stop(String key) {
        sounds.get(key).stop();
    }
}
