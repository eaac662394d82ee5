/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Counts the stage's time between reStart() and reset(), and calls timeUp() once when the
 * seconds are reached.
 */
public abstract class TimeListener extends Actor {

    private final float seconds;
    private float elapsed;
    private boolean counting;

    public TimeListener(float seconds) {
        this.seconds = seconds;
    }

    public abstract void timeUp();

    public void reStart() {
        elapsed = 0;
        counting = true;
    }

    public void reset() {
        counting = false;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (counting) {
            elapsed += delta;
            if (elapsed >= seconds) {
                counting = false;
                timeUp();
            }
        }
    }
}
