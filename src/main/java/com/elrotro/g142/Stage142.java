/*
 * Runs a three-round drag-and-drop listening game on a 3x3 grid of doors. In each round five fixed
 * robots stand in their slots and four slots are empty, and a spoken prompt names one empty slot
 * where a new robot from a conveyor belt must be dropped. Control passes through timed callbacks:
 * show plays the title effect, gameStart opens the doors, newGame slides in a belt with the next
 * robot, DragListener judges each drop, and gameEnd closes the doors and starts the next round or
 * finishes. The counters currentTimes and rightTimes are shared by all of these steps and select
 * the round, the prompt and the robot being dragged. getScore builds the score from the same
 * counters.
 */
package com.elrotro.g142;

import cn.ayogame.utils.BaseGroup;
import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseMusic;
import cn.ayogame.utils.BaseSound;
import cn.ayogame.utils.BaseSpine;
import cn.ayogame.utils.BaseStage;
import cn.ayogame.utils.TimeListener;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.elrotro.UI.GameBar;
import com.elrotro.widget.PraiseVoice;
import com.elrotro.widget.Ribbon;
import com.elrotro.widget.SpineGroup;
import com.elrotro.widget.TitleEffect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Stage142 extends BaseStage {
    private BaseGroup belt;
    private GameBar bar;
    private BaseImage bg;
    private BaseMusic begin;
    /**
     * door1 and door2 are two spine layers per slot, and robots are inserted between them. Both
     * layers always play the same open and close animations.
     */
    private BaseSpine[] door1 = new BaseSpine[9];
    /**
     * Indexed by row (slot / 3), so each row of slots uses its own door art.
     */
    private String[] doorPath1 = new String[]{"ch2/g142/anim/meng_01_1.atlas", "ch2/g142/anim/meng_02_1.atlas", "ch2/g142/anim/meng_03_1.atlas"};
    private String[] doorPath2 = new String[]{"ch2/g142/anim/meng_01_2.atlas", "ch2/g142/anim/meng_02_2.atlas", "ch2/g142/anim/meng_03_2.atlas"};
    /**
     * Slot anchors in row-major order, top row first (y 518, 318, 117). Index i matches index i in
     * rbtV, in round and in the slot numbers in voice.
     */
    private Vector2[] doorV = new Vector2[]{new Vector2(168.0f, 518.0f), new Vector2(524.0f, 518.0f), new Vector2(894.0f, 518.0f), new Vector2(172.0f, 318.0f), new Vector2(529.0f, 318.0f), new Vector2(894.0f, 318.0f), new Vector2(172.0f, 117.0f), new Vector2(531.0f, 117.0f), new Vector2(895.0f, 117.0f)};
    private BaseSpine[] door2 = new BaseSpine[9];
    /**
     * One row per round. Entry i is the index into rbt_up of the robot standing in slot i, or -1
     * for an empty slot. Each row has exactly four -1 entries, and they are the same slots that
     * the round's voice row lists.
     */
    private int[][] round = new int[][]{new int[]{4, -1, 0, -1, 1, -1, 3, -1, 2}, new int[]{1, 2, -1, 4, -1, 0, -1, 3, -1}, new int[]{-1, -1, 4, 3, 2, 1, -1, -1, 0}};
    private String[] rbtPath = new String[]{"ch2/g142/anim/jqrs.atlas", "ch2/g142/anim/jqrs.atlas", "ch2/g142/anim/jqr_07.atlas", "ch2/g142/anim/jqr_11.atlas", "ch2/g142/anim/jqr_22.atlas"};
    /**
     * Holds one dragged robot per correct answer in the current round, indexed by rightTimes.
     */
    private SpineGroup[] rbt_down = new SpineGroup[4];
    private SpineGroup[] rbt_up = new SpineGroup[5];
    private Vector2[] rbtV = new Vector2[]{new Vector2(239.0f, 519.0f), new Vector2(601.0f, 519.0f), new Vector2(965.0f, 519.0f), new Vector2(239.0f, 319.0f), new Vector2(601.0f, 319.0f), new Vector2(965.0f, 318.0f), new Vector2(239.0f, 117.0f), new Vector2(601.0f, 117.0f), new Vector2(965.0f, 117.0f)};
    /**
     * Number of finished rounds and the index into randomRound, so it runs from 0 to 3, where 3
     * means the game is over.
     */
    private int currentTimes = 0;
    /**
     * Wrong drops in the current round only. A nonzero value suppresses the ribbon at round end,
     * where it is cleared.
     */
    private int currentWrongTimes = 0;
    /**
     * Round order, shuffled once in asyncLoad. Element currentTimes is the row of round and voice
     * in play.
     */
    private List<Integer> randomRound = Arrays.asList(0, 1, 2);
    /**
     * Order of the four prompts, reshuffled in every gameStart. Element rightTimes picks the
     * column of voice.
     */
    private List<Integer> randomVoice = Arrays.asList(0, 1, 2, 3);
    private int rightTimes = 0;
    private BaseSound sound;
    private String[] skin = new String[]{"green", "yellow"};
    private BaseSpine tx;
    private TimeListener time;
    private ClickListener click;
    /**
     * Wrong drops over the whole game, each costing 3 points in getScore.
     */
    private int wrongTimes = 0;
    /**
     * The four target slots of each round. The prompt key is "<round>_<slot>". Example:
     * randomRound [2,0,1], currentTimes 0, randomVoice [3,0,2,1] and rightTimes 0 give voice[2][3]
     * = 1 and the key "2_1".
     */
    private int[][] voice = {new int[]{3, 7, 5, 1}, new int[]{4, 2, 6, 8}, new int[]{0, 7, 6, 1}};

    /**
     * Runs when the opening voice of the first round ends. It plays the first prompt, starts the
     * repeat timer and only then enables the first belt robot, which BeltArrivedRunnable leaves
     * disabled in that case.
     */
    class FirstPromptRunnable implements Runnable {
        public void run() {
            sound.play(randomRound.get(currentTimes) + "_" + voice[randomRound.get(currentTimes)][randomVoice.get(rightTimes)], false);
            time.reStart();
            rbt_down[rightTimes].setTouchable(Touchable.enabled);
        }
    }

    /**
     * Opens both layers of one slot, then loops idle_2. DoorCloseRunnable is the counterpart that
     * loops idle_1.
     */
    class DoorOpenRunnable implements Runnable {
        private final int which;

        DoorOpenRunnable(int which) {
            this.which = which;
        }

        public void run() {
            door1[this.which].playAnim("open", false, door1[this.which].animRun("idle_2", true));
            door2[this.which].playAnim("open", false, door2[this.which].animRun("idle_2", true));
        }
    }

    /**
     * Fires 2.5 s after gameStart, when the staggered doors have started opening. It makes the
     * fixed robots clickable and brings in the first belt robot.
     */
    class UnlockUpperRunnable implements Runnable {
        public void run() {
            for (int i = 0; i < rbt_up.length; i++) {
                rbt_up[i].setTouchable(Touchable.enabled);
            }
            newGame();
        }
    }

    class DragListener extends InputListener {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Only pointers 0 and 1 start a drag. Returning true is what routes touchDragged and
            // touchUp to this listener.
            if (pointer <= 1) {
                time.reset();
                sound.play("touch", false);
                // Blocks a second grab during the drag. The wrong-drop and missed-drop paths in
                // touchUp re-enable the robot after it slides back.
                rbt_down[rightTimes].setTouchable(Touchable.disabled);
                // x and y are local to the robot, so they are converted to stage coordinates
                // before the robot is centred on the pointer.
                Vector2 v = rbt_down[rightTimes].localToStageCoordinates(new Vector2(x, y));
                rbt_down[rightTimes].setPosition(v.x, v.y, Align.center);
                // Re-parents the robot from the belt to the stage root, so it stops moving with
                // the belt and is drawn above the doors.
                addActor(rbt_down[rightTimes]);
                return true;
            }
            return false;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            boolean inReach = false;
            Vector2 v = rbt_down[rightTimes].localToStageCoordinates(new Vector2(x, y));
            int i = 0;
            // Only empty slots are tested, in slot order, and the first one in reach decides the
            // outcome. Reach is measured from a point 75 px above each slot's bottom anchor.
            while (i < round[randomRound.get(currentTimes)].length) {
                // dropped within 80 px of an empty slot
                if (round[randomRound.get(currentTimes)][i] < 0 && Vector2.len2(rbtV[i].x - v.x, (rbtV[i].y + 75.0f) - v.y) < 6400.0f) {
                    // The drop is right only in the slot the current prompt named. Any other empty
                    // slot in reach counts as wrong.
                    if (i == voice[randomRound.get(currentTimes)][randomVoice.get(rightTimes)]) {
                        // Setting the slot to 5 makes it non-negative so later drops skip it.
                        // gameStart reads each round's row before any drop in that round, and each
                        // round is played once.
                        round[randomRound.get(currentTimes)][i] = 5;
                        rbt_down[rightTimes].remove();
                        // The dragged robot is removed and replaced by a new one at 0.35 scale,
                        // standing in the slot.
                        rbt_down[rightTimes] = new SpineGroup("ch2/g142/anim/jqrs.atlas", 0.35f);
                        rbt_down[rightTimes].getSpine().setSkin("blue");
                        rbt_down[rightTimes].setSizeToSpine();
                        rbt_down[rightTimes].playAnim("idle", true);
                        // Starts at 1.4 and, with the bottom origin set below, shrinks to 1 over
                        // 0.4 s toward its feet.
                        rbt_down[rightTimes].setScale(1.4f);
                        rbt_down[rightTimes].setPosition(rbtV[i].x, rbtV[i].y, Align.bottom);
                        rbt_down[rightTimes].setOrigin(Align.bottom);
                        rbt_down[rightTimes].removeListener(this);
                        // With the shared click listener, the placed robot now reacts to taps like
                        // the fixed robots instead of being draggable.
                        rbt_down[rightTimes].addListener(click);
                        // Uses the same layering as the fixed robots: above door1[i] and below
                        // door2[i].
                        getRoot().addActorAfter(door1[i], rbt_down[rightTimes]);
                        rbt_down[rightTimes].addAction(Actions.scaleTo(1.0f, 1.0f, 0.4f));
                        tx.setPosition(rbtV[i].x, rbtV[i].y + 60.0f);
                        sound.play("right", false);
                        // All follow-up waits for the effect to end: the progress bar, praise, the
                        // celebration, then a 3 s pause before the next robot or the round end.
                        tx.playAnim("idle", false, new Runnable() {
                            public void run() {
                                tx.remove();
                                bar.addTimes(true);
                                PraiseVoice.getInstance().play(Stage142.this, PraiseVoice.Type.praise);
                                sound.play("happy", false);
                                int j;
                                for (j = 0; j < rbt_up.length; j++) {
                                    rbt_up[j].playAnim("yes", false, rbt_up[j].animRun("yes", false, rbt_up[j].animRun("idle", true)));
                                }
                                // The loop includes index rightTimes, so every robot placed this
                                // round, the new one too, celebrates before the counter moves on.
                                for (j = 0; j < rightTimes + 1; j++) {
                                    rbt_down[j].playAnim("yes", false, rbt_down[j].animRun("yes", false, rbt_down[j].animRun("idle", true)));
                                }
                                // Incremented before the delayed check, so a value of 4 there
                                // means all four prompts of the round are answered.
                                rightTimes++;
                                bg.addAction(Actions.delay(3.0f, Actions.run(new Runnable() {
                                    public void run() {
                                        if (rightTimes == 4) {
                                            // The ribbon appears only for a round with no wrong
                                            // drop.
                                            if (currentWrongTimes == 0) {
                                                Ribbon.show(Stage142.this);
                                            } else {
                                                currentWrongTimes = 0;
                                            }
                                            gameEnd();
                                            return;
                                        }
                                        newGame();
                                    }
                                })));
                            }
                        });
                        addActor(tx);
                    } else {
                        // One wrong drop counts toward both the per-round ribbon check and the
                        // game-wide score penalty.
                        currentWrongTimes++;
                        wrongTimes++;
                        setWrong("lo_coo001");
                        sound.play("wrong", false);
                        PraiseVoice.getInstance().play(Stage142.this, PraiseVoice.Type.encourage);
                        int j;
                        for (j = 0; j < rbt_up.length; j++) {
                            rbt_up[j].playAnim("no", false, rbt_up[j].animRun("idle", true));
                        }
                        for (j = 0; j < rightTimes + 1; j++) {
                            rbt_down[j].playAnim("no", false, rbt_down[j].animRun("idle", true));
                        }
                        // Rocks the robot ±10° about the centre origin set in newGame, in six 0.1
                        // s steps (0.6 s in all).
                        rbt_down[rightTimes].addAction(Actions.sequence(Actions.rotateTo(-10.0f, 0.1f), Actions.rotateTo(10.0f, 0.1f), Actions.rotateTo(-10.0f, 0.1f), Actions.rotateTo(10.0f, 0.1f), Actions.rotateTo(-10.0f, 0.1f), Actions.rotateTo(0.0f, 0.1f)));
                        // After 2 s the same prompt plays again, because rightTimes has not
                        // changed, and the robot slides back.
                        bg.addAction(Actions.delay(2.0f, Actions.run(new Runnable() {
                            public void run() {
                                sound.play(randomRound.get(currentTimes) + "_" + voice[randomRound.get(currentTimes)][randomVoice.get(rightTimes)], false);
                                // Duration is the squared distance divided by 250000, so 500 px
                                // takes 1 s and 250 px takes 0.25 s. The robot stays parented to
                                // the stage root.
                                rbt_down[rightTimes].addAction(Actions.sequence(Actions.moveToAligned(640.0f, 60.0f, Align.bottom, Vector2.len2(640.0f - rbt_down[rightTimes].getX(Align.bottom), 60.0f - rbt_down[rightTimes].getY(Align.bottom)) / 250000.0f), Actions.run(new Runnable() {
                                    public void run() {
                                        rbt_down[rightTimes].setTouchable(Touchable.enabled);
                                        time.reStart();
                                    }
                                })));
                            }
                        })));
                    }
                    inReach = true;
                    break;
                } else {
                    i++;
                }
            }
            // A drop near no empty slot changes no counter, plays no sound and does not replay the
            // prompt. The robot only slides back with the same timing.
            if (!inReach) {
                rbt_down[rightTimes].addAction(Actions.sequence(Actions.moveToAligned(640.0f, 60.0f, Align.bottom, Vector2.len2(640.0f - rbt_down[rightTimes].getX(Align.bottom), 60.0f - rbt_down[rightTimes].getY(Align.bottom)) / 250000.0f), Actions.run(new Runnable() {
                    public void run() {
                        rbt_down[rightTimes].setTouchable(Touchable.enabled);
                        time.reStart();
                    }
                })));
            }
        }

        /**
         * The robot moves on every event, so each local point is converted to stage coordinates
         * again.
         */
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            Vector2 v = rbt_down[rightTimes].localToStageCoordinates(new Vector2(x, y));
            rbt_down[rightTimes].setPosition(v.x, v.y, Align.center);
        }
    }

    /**
     * Runs when the new belt has settled. It enables the belt robot, except the very first one of
     * the game, which FirstPromptRunnable enables.
     */
    class BeltArrivedRunnable implements Runnable {
        public void run() {
            if (currentTimes != 0 || rightTimes != 0) {
                rbt_down[rightTimes].setTouchable(Touchable.enabled);
            }
        }
    }

    class DoorCloseRunnable implements Runnable {
        private final int which;

        DoorCloseRunnable(int which) {
            this.which = which;
        }

        public void run() {
            door1[this.which].playAnim("off", false, door1[this.which].animRun("idle_1", true));
            door2[this.which].playAnim("off", false, door2[this.which].animRun("idle_1", true));
        }
    }

    /**
     * Runs 4 s after gameEnd, which has already incremented currentTimes. At 3 the score is
     * printed and the finish callback runs. Otherwise the placed robots leave the stage and the
     * next round starts.
     */
    class RoundEndRunnable implements Runnable {
        public void run() {
            if (currentTimes == 3) {
                System.out.println("score = " + getScore());
                getOnFinish().run();
                return;
            }
            for (int i = 0; i < rbt_down.length; i++) {
                rbt_down[i].remove();
            }
            gameStart();
        }
    }

    public Stage142(String name) {
        super(name);
    }

    public void asyncLoad() {
        super.asyncLoad();
        // timeUp replays the current prompt and restarts the timer. The timer is reset when a drag
        // starts and restarted after each prompt.
        this.time = new TimeListener(10.0f) {
            public void timeUp() {
                sound.play(randomRound.get(currentTimes) + "_" + voice[randomRound.get(currentTimes)][randomVoice.get(rightTimes)], false);
                time.reStart();
            }
        };
        addActor(this.time);
        // Shuffled only here, so the three rounds keep one random order for the life of this
        // stage.
        Collections.shuffle(this.randomRound);
        this.bg = new BaseImage("ch2/g142/img/bg.png");
        // The background hangs from its top-left corner; the belt stands on its bottom-right corner.
        this.bg.setPosition(0.0f, getHeight(), Align.topLeft);
        addActor(this.bg);
        this.belt = new BaseGroup("ch2/g142/img/bg2.png");
        this.belt.setPosition(getWidth(), 0.0f, Align.bottomRight);
        addActor(this.belt);
        this.bar = new GameBar(this, 0, 12);
        addActor(this.bar);
        // Both door layers go just below the progress bar, door1 before door2 for each slot.
        for (int i = 0; i < this.door1.length; i++) {
            this.door1[i] = new BaseSpine(this.doorPath1[i / 3]);
            this.door1[i].playAnim("idle_1", true);
            this.door1[i].setPosition(this.doorV[i].x, this.doorV[i].y);
            getRoot().addActorBefore(this.bar, this.door1[i]);
            this.door2[i] = new BaseSpine(this.doorPath2[i / 3]);
            this.door2[i].playAnim("idle_1", true);
            this.door2[i].setPosition(this.doorV[i].x, this.doorV[i].y);
            getRoot().addActorBefore(this.bar, this.door2[i]);
        }
        // Shared by the fixed and placed robots. A tap with pointer 0 or 1 plays "yes" once, then
        // idle.
        this.click = new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (event.getPointer() <= 1) {
                    SpineGroup temp = (SpineGroup) event.getListenerActor();
                    temp.playAnim("yes", false, temp.animRun("idle", true));
                }
            }
        };
        // Robots 0 and 1 share an atlas at 0.35 scale and differ by skin, robot 4 uses 0.5 and
        // robots 2 and 3 use 0.4. All stay untouchable until UnlockUpperRunnable runs.
        for (int i = 0; i < this.rbt_up.length; i++) {
            if (i < 2) {
                this.rbt_up[i] = new SpineGroup(this.rbtPath[i], 0.35f);
                this.rbt_up[i].getSpine().setSkin(this.skin[i]);
            } else if (i == 4) {
                this.rbt_up[i] = new SpineGroup(this.rbtPath[i], 0.5f);
            } else {
                this.rbt_up[i] = new SpineGroup(this.rbtPath[i], 0.4f);
            }
            this.rbt_up[i].setTouchable(Touchable.disabled);
            this.rbt_up[i].setSizeToSpine();
            this.rbt_up[i].playAnim("idle", true);
            this.rbt_up[i].addListener(this.click);
        }
        this.tx = new BaseSpine("ch2/g142/anim/texiao2.atlas");
        this.sound = new BaseSound(this, 0.5f);
        // These are exactly the twelve round-and-slot pairs listed in voice.
        this.sound.add("0_1", "ch2/g142/sound/svo_0_1.mp3", 1.0f, 4.5f);
        this.sound.add("0_3", "ch2/g142/sound/svo_0_3.mp3", 1.0f, 4.4f);
        this.sound.add("0_5", "ch2/g142/sound/svo_0_5.mp3", 1.0f, 4.1f);
        this.sound.add("0_7", "ch2/g142/sound/svo_0_7.mp3", 1.0f, 4.1f);
        this.sound.add("1_2", "ch2/g142/sound/svo_1_2.mp3", 1.0f, 4.5f);
        this.sound.add("1_4", "ch2/g142/sound/svo_1_4.mp3", 1.0f, 4.6f);
        this.sound.add("1_6", "ch2/g142/sound/svo_1_6.mp3", 1.0f, 4.4f);
        this.sound.add("1_8", "ch2/g142/sound/svo_1_8.mp3", 1.0f, 4.5f);
        this.sound.add("2_0", "ch2/g142/sound/svo_2_0.mp3", 1.0f, 4.5f);
        this.sound.add("2_1", "ch2/g142/sound/svo_2_1.mp3", 1.0f, 4.7f);
        this.sound.add("2_6", "ch2/g142/sound/svo_2_6.mp3", 1.0f, 4.5f);
        this.sound.add("2_7", "ch2/g142/sound/svo_2_7.mp3", 1.0f, 4.6f);
        this.sound.add("touch", "ch2/g142/sound/sfx_button_in.mp3");
        this.sound.add("ribbon", "ch2/g142/sound/sfx_caidaichuxian.mp3");
        this.sound.add("close", "ch2/g142/sound/sfx_guanmen.mp3");
        this.sound.add("open", "ch2/g142/sound/sfx_kaimen.mp3");
        this.sound.add("right", "ch2/g142/sound/sfx_right.mp3");
        this.sound.add("wrong", "ch2/g142/sound/sfx_wrong.mp3");
        this.sound.add("in", "ch2/g142/sound/sfx_xianmianjiqirenchuxian.mp3");
        this.sound.add("out", "ch2/g142/sound/sfx_xianmianjiqirenxiaoshi.mp3");
        this.sound.add("happy", "ch2/g142/sound/sfx_zhengque_hou_jiqirenjushou--xin.mp3");
        this.sound.add("title", "ch2/g142/sound/svo_title.mp3");
        this.begin = new BaseMusic(this, "ch2/g142/sound/lvo_begin.mp3");
    }

    public void show() {
        super.show();
        playBgm("ch2/g142/sound/bgm_ch2.mp3", 0.2f);
        this.sound.play("title", false);
        TitleEffect.get().show(this, TitleEffect.TitleType.ch2, new Vector2(getWidth() / 2.0f, getHeight() / 2.0f), new Runnable() {
            public void run() {
                gameStart();
            }
        });
    }

    /**
     * Sets up round currentTimes: it moves the five fixed robots into that round's occupied slots,
     * opens the doors, and 2.5 s later unlocks the robots and starts the belt.
     */
    private void gameStart() {
        if (this.currentTimes == 0) {
            this.begin.play(new FirstPromptRunnable());
        }
        Collections.shuffle(this.randomVoice);
        int i;
        // A value of 0 or more means slot i holds that fixed robot. It is detached, then
        // reinserted after door1[i].
        for (i = 0; i < this.round[this.randomRound.get(this.currentTimes)].length; i++) {
            if (this.round[this.randomRound.get(this.currentTimes)][i] >= 0) {
                this.rbt_up[this.round[this.randomRound.get(this.currentTimes)][i]].remove();
                this.rbt_up[this.round[this.randomRound.get(this.currentTimes)][i]].setPosition(this.rbtV[i].x, this.rbtV[i].y, Align.bottom);
                getRoot().addActorAfter(this.door1[i], this.rbt_up[this.round[this.randomRound.get(this.currentTimes)][i]]);
            }
        }
        this.sound.play("open", false);
        for (i = 0; i < this.door1.length; i++) {
            // Rows start 0.3 s apart and columns 0.2 s apart. Slot 5 opens at 0.3 + 0.4 = 0.7 s
            // and slot 8 at 1.0 s. gameEnd closes the doors on the same stagger.
            this.bg.addAction(Actions.delay(i / 3 * 0.3f + i % 3 * 0.2f, Actions.run(new DoorOpenRunnable(i))));
        }
        this.bg.addAction(Actions.delay(2.5f, Actions.run(new UnlockUpperRunnable())));
    }

    /**
     * Prompts, except for the game's first robot, then slides the old belt off to the right and a
     * new belt in from the left carrying a fresh draggable robot at index rightTimes.
     */
    private void newGame() {
        if (!(this.currentTimes == 0 && this.rightTimes == 0)) {
            this.sound.play(this.randomRound.get(this.currentTimes) + "_" + this.voice[this.randomRound.get(this.currentTimes)][this.randomVoice.get(this.rightTimes)], false);
            this.time.reStart();
        }
        this.sound.play("out", false);
        // The old belt is only moved off, and the field then points at the new belt.
        this.belt.addAction(Actions.moveTo(getWidth(), 0.0f, 1.0f));
        this.belt = new BaseGroup("ch2/g142/img/bg2.png");
        // Placing the bottom-right corner at the origin puts the new belt just left of the stage.
        this.belt.setPosition(0.0f, 0.0f, Align.bottomRight);
        addActor(this.belt);
        this.rbt_down[this.rightTimes] = new SpineGroup("ch2/g142/anim/jqrs.atlas", 0.5f);
        this.rbt_down[this.rightTimes].getSpine().setSkin("blue");
        this.rbt_down[this.rightTimes].setSizeToSpine();
        this.rbt_down[this.rightTimes].playAnim("idle", true);
        // The position is in belt coordinates, so the robot rides in with the belt.
        this.rbt_down[this.rightTimes].setPosition(690.0f, 60.0f, Align.bottom);
        this.rbt_down[this.rightTimes].setOrigin(Align.center);
        this.rbt_down[this.rightTimes].setTouchable(Touchable.disabled);
        this.belt.addActor(this.rbt_down[this.rightTimes]);
        this.rbt_down[this.rightTimes].addListener(new DragListener());
        // The belt moves its left edge to x 0 in 1 s, then aligns its right edge with the stage
        // edge in 0.2 s. Only after that can the robot be enabled.
        this.belt.addAction(Actions.sequence(Actions.moveTo(0.0f, 0.0f, 1.0f), Actions.moveToAligned(getWidth(), 0.0f, Align.bottomRight, 0.2f), Actions.run(new BeltArrivedRunnable())));
    }

    private void gameEnd() {
        this.rightTimes = 0;
        // Incremented before RoundEndRunnable runs, so that runnable sees 3 after the last round.
        this.currentTimes++;
        this.sound.play("close", false);
        int i;
        for (i = 0; i < this.rbt_up.length; i++) {
            this.rbt_up[i].setTouchable(Touchable.disabled);
        }
        for (i = 0; i < this.door1.length; i++) {
            this.bg.addAction(Actions.delay(i / 3 * 0.3f + i % 3 * 0.2f, Actions.run(new DoorCloseRunnable(i))));
        }
        this.bg.addAction(Actions.delay(4.0f, Actions.run(new RoundEndRunnable())));
    }

    /**
     * Gives 32 per finished round and 8 per correct drop in the unfinished round, adds 4 for
     * finishing all three rounds, subtracts 3 per wrong drop, and floors at 0. Example: all rounds
     * with 2 wrong drops gives 96 + 4 - 6 = 94.
     */
    public int getScore() {
        int score = (this.currentTimes * 32) + (this.rightTimes * 8);
        if (this.currentTimes == 3) {
            score += 4;
        }
        score -= this.wrongTimes * 3;
        if (score <= 0) {
            return 0;
        }
        return score;
    }
}
