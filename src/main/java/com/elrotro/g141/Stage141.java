/*
 * Runs a drag-and-drop matching stage. Each round a boat spine rises from the water with four
 * empty bone slots, f1 to f4, and four picture pieces slide up on a board below it. Dropping piece
 * i within 100 units of the empty slot f(i+1) binds it to that bone and counts as right; dropping
 * it on any other empty slot counts as wrong and sends it back. asyncLoad builds the layers, the
 * sounds and a timer that replays the begin voice, show plays the title and then calls newGame,
 * and newGame starts again after every fourth right drop until the bar's maximum is reached. The
 * shared counters rightTimes, wrongTimes and currentWrong pick the boat variant, decide the ribbon
 * and feed getScore.
 */
package com.elrotro.g141;

import cn.ayogame.actions.BoneBindAction;
import cn.ayogame.utils.BaseGroup;
import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseMusic;
import cn.ayogame.utils.BaseSound;
import cn.ayogame.utils.BaseSpine;
import cn.ayogame.utils.BaseStage;
import cn.ayogame.utils.TimeListener;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.elrotro.UI.GameBar;
import com.elrotro.widget.Prompt;
import com.elrotro.widget.Ribbon;
import com.elrotro.widget.TitleEffect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Stage141 extends BaseStage {

    // 定义数据变量
    private GameBar bar;//Gamebar
    /**
     * Set by touchUp when the dropped piece lands within range of an empty slot, whether right or
     * wrong; when it stays false the piece just flies back to its board slot.
     */
    private boolean isJudge;//判断是否放入船中
    // 图片和动画和数据
    private BaseImage bg;
    private BaseImage bg1;
    private BaseSpine tx;
    private BaseSpine paopao;
    private BaseSpine water;
    private BaseSpine boat;
    /**
     * One boat animation per variant; a round uses random.get(rightTimes / 4), so all four pieces
     * of a round share one boat.
     */
    private String[] boatPath = new String[]{
            "ch1/g141/anim/qianting_01.atlas",
            "ch1/g141/anim/qianting_02.atlas",
            "ch1/g141/anim/qianting_03.atlas",
            "ch1/g141/anim/qianting_04.atlas"};
    /**
     * The four draggable pieces of the current round, rebuilt in each newGame; piece i belongs on
     * bone f(i+1).
     */
    private BaseImage[] pic = new BaseImage[4];
    /**
     * Rows follow the boat variant and columns the piece index, so picPath[v][i] is the image that
     * fits slot f(i+1) of boatPath[v].
     */
    private String[][] picPath = new String[][]{
            {"ch1/g141/img/submarine1_1.png",
                    "ch1/g141/img/submarine1_2.png",
                    "ch1/g141/img/submarine1_3.png",
                    "ch1/g141/img/submarine1_4.png"},
            {"ch1/g141/img/submarine2_1.png",
                    "ch1/g141/img/submarine2_2.png",
                    "ch1/g141/img/submarine2_3.png",
                    "ch1/g141/img/submarine2_4.png"},
            {"ch1/g141/img/submarine3_1.png",
                    "ch1/g141/img/submarine3_2.png",
                    "ch1/g141/img/submarine3_3.png",
                    "ch1/g141/img/submarine3_4.png"},
            {"ch1/g141/img/submarine4_1.png",
                    "ch1/g141/img/submarine4_2.png",
                    "ch1/g141/img/submarine4_3.png",
                    "ch1/g141/img/submarine4_4.png"}};
    /**
     * Board that carries the pieces; it starts below the screen, is slid in by newGame and is slid
     * out again at the end of each round.
     */
    private BaseGroup bank;
    /**
     * Indexed like picPath, by variant and then by piece, and handed to BoneBindAction when a
     * piece is bound to its bone.
     */
    private Vector2[][] offset = new Vector2[][]{
            {new Vector2(-6, 1), new Vector2(-3, 4),
                    new Vector2(-1, 7), new Vector2(-1, 5)}, // 第一种情况放到f1f2f3f4的偏移量
            {new Vector2(-8, 1), new Vector2(-3, 4),
                    new Vector2(-3, 8), new Vector2(-2, 3)},
            {new Vector2(-6, 2), new Vector2(-3, 5),
                    new Vector2(-2, 8), new Vector2(-1, 5)},
            {new Vector2(-6, 0), new Vector2(-3, 5),
                    new Vector2(-1, 6), new Vector2(0, 4)}};

    //定义音频数据
    private BaseMusic begin;
    /**
     * Shared sound bank; the keys added in asyncLoad are the names later passed to play.
     */
    private BaseSound sound;

    //定义时间监听器
    private TimeListener time;

    /**
     * Counts right drops over the whole stage; divided by 4 it picks the variant, and modulo 4 it
     * marks the end of a round.
     */
    private int rightTimes = 0;// 正确的次数
    private int wrongTimes = 0;// 错误的次数
    /**
     * Wrong drops in the current round of four; a round that ends with none shows the ribbon.
     */
    private int currentWrong = 0;//当前小题目错误次数
    // 存储配置信息
    private List<Integer> random = Arrays.asList(0, 1, 2, 3);// 用来随机潜艇种类和图片种类
    /**
     * Board-local slot positions, reshuffled in each newGame; piece i is placed at downV.get(i)
     * and returns there after a miss.
     */
    private List<Vector2> downV = Arrays.asList(new Vector2(131, 46),
            new Vector2(349, 46), new Vector2(566, 46), new Vector2(784, 46));// 记录图片原来的位置
    /**
     * Indexed by slot j for bone f(j+1); only a right drop clears an entry, so each slot takes one
     * piece per round.
     */
    private boolean[] isEmpty;// 判断连接点是否为空 第一次全为空 下标f1f2f3f4

    public Stage141(String name) {
        super(name);
    }

    @Override
    public void asyncLoad() {
        //时间监听器
        time = new TimeListener(6) {
            @Override
            public void timeUp() {
                begin.play(new Runnable() {
                    @Override
                    public void run() {
                        time.reStart();
                    }
                });
            }
        };
        addActor(time);
        // 从底层到顶层依次添加添加图片和动画
        bg = new BaseImage("ch1/g141/img/rgb888_bg.png");
        bg.setPosition(0, 0);
        addActor(bg);
        water = new BaseSpine("ch1/g141/anim/shui.atlas");
        water.setPosition(getWidth() / 2, 0);
        water.playAnim("idle", true);
        addActor(water);
        bg1 = new BaseImage("ch1/g141/img/rgb888_bg2.png");
        bg1.setPosition(0, 0);
        addActor(bg1);
        // The bar's getMaxTimes is what touchUp compares rightTimes against to end the stage.
        bar = new GameBar(this, 0, 16);
        addActor(bar);
        tx = new BaseSpine("ch1/g141/anim/texiao2.atlas");
        paopao = new BaseSpine("ch1/g141/anim/shuipao.atlas");
        Collections.shuffle(random);
        // 音效
        begin = new BaseMusic(this, "ch1/g141/sound/lvo_begin.mp3");// 开始音
        sound = new BaseSound(this, 0.5f);
        sound.add("right1", "ch1/g141/sound/svo_rightVoice1.mp3", 1, 3);//播放说什么对了
        sound.add("right2", "ch1/g141/sound/svo_rightVoice2.mp3", 1, 3);
        sound.add("wrong1", "ch1/g141/sound/svo_wrongVoice.mp3", 1, 5);// 播放说什么错了
        sound.add("touch", "ch1/g141/sound/sfx_button_in.mp3");// 点击声
        sound.add("caidai", "ch1/g141/sound/sfx_caidaichuxian.mp3");// 播放彩带时的声音
        sound.add("wrong", "ch1/g141/sound/sfx_cuowu.mp3");// 播放错误的声音
        sound.add("in1", "ch1/g141/sound/sfx_qianshuitingchuxian.mp3", 0.6f);// 播放潜艇出现的声音
        sound.add("out1", "ch1/g141/sound/sfx_qianshuiting_qianjinshui.mp3", 0.6f);// 播放潜艇离开时的声音
        sound.add("in2", "ch1/g141/sound/sfx_tuxingchuxian.mp3");// 提醒板出现时的声音
        sound.add("out2", "ch1/g141/sound/sfx_tuxingxiaoshi.mp3");// 提醒板消失时的声音
        sound.add("implant", "ch1/g141/sound/sfx_zhengque-humiandong.mp3");// 图片放入潜艇时的声音
        sound.add("right", "ch1/g141/sound/sfx_zhengque.mp3");// 正确时的音效
        sound.add("title", "ch1/g141/sound/svo_title.mp3");// 播放标题的声音
    }

    @Override
    public void show() {
        // The begin voice and newGame wait for the title effect's callback, so no pieces exist
        // before the title finishes.
        playBgm("ch1/g141/sound/bgm_ch1.mp3");
        sound.play("title", false);
        TitleEffect.get().show(this, TitleEffect.TitleType.ch1, new Vector2(getWidth() / 2, getHeight() / 2), new Runnable() {
            @Override
            public void run() {
                begin.play(false);
                newGame();
            }
        });
    }

    // 新游戏
    private void newGame() {
        // Reshuffling here gives each round a new layout of the four pieces on the board.
        Collections.shuffle(downV);// 随机图片位置
        isEmpty = new boolean[]{true, true, true, true};// 第一次全为空
        // rightTimes 0 to 3 uses random.get(0), 4 to 7 uses random.get(1), and so on; the index
        // stays inside the four variants only while rightTimes is below 16.
        boat = new BaseSpine(boatPath[random.get(rightTimes / 4)]);// 每4次正确换一种潜艇
        boat.setPosition(getWidth() / 2, 0);// 并且添加到水面下
        // Inserted just before water among the root's children, so the boat draws beneath the
        // water layer.
        getRoot().addActorBefore(water, boat);
        water.playAnim("in", false, water.animRun("idle", true));// 水面播放出现动画
        sound.play("in1", false);// 播放声音
        boat.playAnim("in", false, new Runnable() {// 潜艇出现后显示提醒板和图片
            @Override
            public void run() {
                boat.playAnim("idle", true);// 播放潜艇静止动画
                bank = new BaseGroup("ch1/g141/img/bank.png");// 提醒板
                // Starts 300 below the bottom edge; moving up 320 and then down 20 leaves it at y
                // = 0 with a small overshoot.
                bank.setPosition(127, -300);
                addActor(bank);
                sound.play("in2", false);
                // 如果是第一次，就要引导
                bank.addAction(Actions.sequence(Actions.moveBy(0, 320, 0.5f), Actions.moveBy(0, -20, 0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // This callback runs after the board animation, by which time the loop
                        // below has already filled pic, so pic[0] is valid here. Its stage centre
                        // is its board-local centre plus the board position. The first round shows
                        // a drag hint toward bone f1 before input is enabled.
                        if (rightTimes == 0) {// 第一次
                            Prompt p = new Prompt(Prompt.PromptType.drag, new Vector2(pic[0].getX(Align.center) + bank.getX(), pic[0].getY(Align.center) + bank.getY()), new Vector2(boat.getBoneVector2ToStage("f1")), new Runnable() {
                                @Override
                                public void run() {
                                    setPicTouchable(true);
                                    time.reStart();
                                }
                            });
                            addActor(p);
                        } else {
                            setPicTouchable(true);
                            time.reStart();
                        }
                    }
                })));
                // 设置提醒板图片出现,动画出现
                for (int i = 0; i < pic.length; i++) {
                    final int which = i;
                    pic[i] = new BaseImage(picPath[random.get(rightTimes / 4)][i]);
                    pic[i].setPosition(downV.get(i).x, downV.get(i).y);
                    pic[i].setOrigin(Align.center);
                    pic[i].setTouchable(Touchable.disabled);
                    bank.addActor(pic[i]);
                    pic[i].addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            // Only pointers 0 and 1 start a drag; other fingers are ignored and
                            // the event is left unhandled.
                            if (pointer <= 1) {
                                time.reset();
                                sound.play("touch", false);
                                // Disabling the piece stops new touches on it while it is dragged,
                                // judged or flying back. Within a round only the return paths
                                // enable it again, so a correctly placed piece stays locked.
                                pic[which].setTouchable(Touchable.disabled);
                                // The touch point is converted to stage coordinates before
                                // addActor moves the piece from the board to the stage, so from
                                // here on its position is in stage space.
                                Vector2 v = pic[which].localToStageCoordinates(new Vector2(x, y));
                                pic[which].setPosition(v.x, v.y, Align.center);
                                addActor(pic[which]);
                                pic[which].addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.1f), Actions.scaleTo(1, 1, 0.1f)));
                                return true;
                            }
                            return false;
                        }

                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            isJudge = false;// 如果没有放入潜艇，就返回原位
                            // 连接上就出现粒子效果和潜艇效果，音效处理
                            for (int j = 0; j < 4; j++) {
                                if (isEmpty[j]) {
                                    // 取得连接点在stage的坐标变为可以吸取的
                                    Vector2 finalV = boat.getBoneVector2ToStage("f" + (j + 1));
                                    // len2 is the squared distance, so < 10000 means the piece
                                    // centre is within 100 units of the bone. For example, gaps of
                                    // 60 and 70 give 3600 + 4900 = 8500, which is a hit.
                                    if (Vector2.len2(pic[which].getX(Align.center) - finalV.x,
                                            pic[which].getY(Align.center) - finalV.y) < 10000) {// 和距离有关系
                                        // Any drop onto an empty slot stops the begin voice.
                                        begin.stop();
                                        isJudge = true;// 断定是放入或者没有放入潜艇上
                                        if (j == which) {// 放入的位置找对了
                                            if (MathUtils.randomBoolean()) {
                                                sound.play("right1", false);
                                            } else {
                                                sound.play("right2", false);
                                            }
                                            isEmpty[j] = false;// 连接点被使用
                                            // 将图片绑定到连接点骨骼上
                                            BoneBindAction bb = BoneBindAction.create(
                                                    boat.getSkeleton().findBone("f" + (j + 1)),
                                                    boat.getParent(), offset[random.get(rightTimes / 4)][which], 1, true);
                                            pic[which].addAction(bb);
                                            // The piece leaves the stage's top level and is
                                            // reinserted before water, so it draws beneath the
                                            // water like the boat it is bound to.
                                            pic[which].remove();
                                            getRoot().addActorBefore(water, pic[which]);
                                            water.playAnim("yes", false, water.animRun("idle", true));
                                            sound.play("implant", false);
                                            //连对一次，连对的个数+1，添加一颗星星
                                            rightTimes++;
                                            bar.addTimes(true);
                                            boat.playAnim("yes", false, new Runnable() {
                                                @Override
                                                public void run() {
                                                    boat.playAnim("idle", true);
                                                    // The effect is placed at the piece centre and
                                                    // inserted before bar, so it draws under the bar; it
                                                    // removes itself when its animation ends.
                                                    tx.setPosition(pic[which].getX(Align.center), pic[which].getY(Align.center));
                                                    getRoot().addActorBefore(bar, tx);
                                                    sound.play("right", false);
                                                    tx.playAnim("idle", false, new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            tx.remove();
                                                        }
                                                    });
                                                    // After drops 4, 8, 12 and 16 the round is finished;
                                                    // any other count just restarts the timer.
                                                    if (rightTimes % 4 == 0 ) {// 连对的倍数是4的时候，游戏要有一个画面的停留和奖章,也许是终局
                                                        time.reset();
                                                        bg.addAction(Actions.delay(1.5f, Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                //根据错误次数添加奖章
                                                                if (currentWrong == 0) {
                                                                    Ribbon.show(Stage141.this);
                                                                } else {
                                                                    currentWrong = 0;
                                                                }
                                                                sound.play("out2", false);// 播放声音
                                                                // The board slides 300 down off screen; the bubbles
                                                                // and the boat exit start only after it is gone.
                                                                bank.addAction(Actions.sequence(Actions.moveBy(0, -300, 0.5f), Actions.run(new Runnable() {// 移出提醒板
                                                                    @Override
                                                                    public void run() {
                                                                        // bg carries the delayed actions, as with the 1.5
                                                                        // second delay above. Bubbles appear after 0.8
                                                                        // seconds and, half the time, again after 1.28
                                                                        // seconds.
                                                                        bg.addAction(Actions.delay(0.8f, Actions.run(new Runnable() {// 播放水泡
                                                                            @Override
                                                                            public void run() {
                                                                                paopao.setPosition(boat.getX(), boat.getY());
                                                                                getRoot().addActorBefore(water, paopao);
                                                                                paopao.playAnim("out", false, new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        paopao.remove();
                                                                                    }
                                                                                });
                                                                            }
                                                                        })));
                                                                        // 随机再播放一次水泡
                                                                        if (MathUtils.randomBoolean()) {
                                                                            bg.addAction(Actions.delay(1.28f, Actions.run(new Runnable() {// 播放水泡
                                                                                @Override
                                                                                public void run() {
                                                                                    paopao.setPosition(boat.getX(), boat.getY());
                                                                                    getRoot().addActorBefore(water, paopao);
                                                                                    paopao.playAnim("out", false, new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            paopao.remove();
                                                                                        }
                                                                                    });
                                                                                }
                                                                            })));
                                                                        }
                                                                        sound.play("out1", false);// 播放声音
                                                                        water.playAnim("out", false, water.animRun("idle", true));
                                                                        boat.playAnim("out", false, new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                boat.remove();

                                                                                // Reaching the bar's maximum ends the stage through
                                                                                // getOnFinish. Otherwise a fresh round starts, with
                                                                                // rightTimes / 4 now pointing at the next variant.
                                                                                if (rightTimes == bar.getMaxTimes()) {// 全部答对就结束本关
                                                                                    System.out.println("score = " + getScore());
                                                                                    getOnFinish().run();
                                                                                } else {
                                                                                    newGame();
                                                                                }
                                                                            }
                                                                        });

                                                                    }
                                                                })));
                                                            }
                                                        })));
                                                    } else {
                                                        time.reStart();
                                                    }
                                                }
                                            });
                                            break;
                                        } else {// 错了
                                            // A wrong drop counts toward the stage score and
                                            // toward this round's ribbon check, and is also
                                            // recorded through setWrong.
                                            wrongTimes++;
                                            currentWrong++;
                                            setWrong("lo_wap001");// 记录错误
                                            sound.play("wrong", false);
                                            water.playAnim("wrong", false, water.animRun("idle", true));
                                            boat.playAnim("wrong", false, boat.animRun("idle", true));
                                            // Shakes the piece about the centre origin set when it
                                            // was built, then plays the wrong voice, then flies
                                            // the piece home with the same timing as a drop that
                                            // hits no slot.
                                            pic[which].addAction(Actions.sequence(Actions.rotateTo(10, 0.1f), Actions.rotateTo(-10,
                                                    0.1f), Actions.rotateTo(10, 0.1f), Actions.rotateTo(0, 0.1f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    sound.play("wrong1", false);
                                                }
                                            }), Actions.moveTo(downV.get(which).x + bank.getX(), downV.get(which).y
                                                    + bank.getY(), Vector2.len2(downV.get(which).x + bank.getX()
                                                    - pic[which].getX(), downV.get(which).y + bank.getY()
                                                    - pic[which].getY())
                                                    / (800 * 800)), Actions.run(new Runnable() {// 回到原位
                                                @Override
                                                public void run() {
                                                    // The piece becomes touchable again, and the timer
                                                    // restarts, only after it is back home.
                                                    pic[which].setTouchable(Touchable.enabled);
                                                    time.reStart();
                                                }
                                            })));
                                            break;
                                        }
                                    }
                                }
                            }

                            // The piece was dropped away from every empty slot: the score does not
                            // change and the piece just flies back.
                            if (!isJudge) {
                                // The target is the board slot converted to stage coordinates by
                                // adding the board position. The duration is the squared distance
                                // divided by 800 × 800, so 400 units away takes 160000 / 640000 =
                                // 0.25 seconds and 800 units takes 1 second.
                                pic[which].addAction(Actions.sequence(Actions.moveTo(downV.get(which).x + bank.getX(), downV.get(which).y
                                        + bank.getY(), Vector2.len2(downV.get(which).x + bank.getX() - pic[which].getX(),
                                        downV.get(which).y + bank.getY() - pic[which].getY()) / (800 * 800)),
                                        Actions.run(new Runnable() {// 回到原位
                                            @Override
                                            public void run() {
                                                pic[which].setTouchable(Touchable.enabled);
                                                time.reStart();
                                            }
                                        })));

                            }
                        }

                        @Override
                        public void touchDragged(InputEvent event, float x, float y, int pointer) {
                            // Keeps the piece centred under the finger; x and y are local to the
                            // piece, so they are converted to stage space on every move.
                            Vector2 v = pic[which].localToStageCoordinates(new Vector2(x, y));
                            pic[which].setPosition(v.x, v.y, Align.center);
                        }
                    });
                }
            }
        });
    }

    // 功能性的方法
    // 设置图片的touch状态
    private void setPicTouchable(boolean isTouchable) {
        if (isTouchable) {
            for (BaseImage temp : pic) {
                temp.setTouchable(Touchable.enabled);
            }
        } else {
            for (BaseImage temp : pic) {
                temp.setTouchable(Touchable.disabled);
            }
        }
    }

    // 获取分数
    public int getScore() {
        // For example, 16 right and 2 wrong give 80 - 6 + 20 = 94, while 3 right and 6 wrong give
        // 15 - 18, which is clamped to 0.
        int score = rightTimes * 5 - wrongTimes * 3;
        // The 20-point bonus is tied to exactly 16 right drops.
        if (rightTimes == 16) {
            score += 20;
        }
        if (score <= 0) {
            score = 0;
        }
        return score;
    }
}
