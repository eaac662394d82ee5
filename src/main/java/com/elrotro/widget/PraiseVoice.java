package com.elrotro.widget;

import cn.ayogame.utils.BaseMusic;
import cn.ayogame.utils.BaseStage;

/**
 * The voice that praises a right answer or encourages after a wrong one.
 */
public class PraiseVoice {

    public enum Type {
        praise, encourage
    }

    private static final PraiseVoice instance = new PraiseVoice();

    public static PraiseVoice getInstance() {
        return instance;
    }

    public void play(BaseStage stage, Type type) {
        new BaseMusic(stage, "widget/sound/" + type.name() + ".mp3").play(false);
    }
}
