package com.elrotro.l00lo013;

import cn.ayogame.utils.BaseEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the lesson in a 1280 x 720 window. The host's part is its notice, which is logged.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("l00lo013");
        config.setWindowedMode(1280, 720);
        new Lwjgl3Application(new MainGame(new BaseEvent() {
            @Override
            public void showText(String text, int millis) {
                Gdx.app.log("notice", text + " (" + millis + " ms)");
            }
        }), config);
    }
}
