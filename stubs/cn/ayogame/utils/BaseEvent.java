/* Replacement of the cn.ayogame framework, which no registry serves: only the members this lesson calls, on libGDX. */
package cn.ayogame.utils;

/**
 * What the host program does for the lesson.
 */
public interface BaseEvent {

    /**
     * Shows the host's short notice for the given milliseconds.
     */
    void showText(String text, int millis);
}
