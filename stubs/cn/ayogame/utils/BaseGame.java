/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.utils;

import com.badlogic.gdx.Game;

public abstract class BaseGame extends Game {

    public static BaseEvent EVENT;

    public BaseGame(BaseEvent event) {
        EVENT = event;
    }

    @Override
    public void create() {
        // Nothing to prepare on the desktop; the lesson builds its screen after this.
    }
}
