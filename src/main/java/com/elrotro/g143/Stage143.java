/*
 * Runs a three-round choice game on a libGDX scene2d stage, with every scene actor inside one
 * background group that scrolls left 1280 pixels per round. asyncLoad builds the actors, sounds,
 * idle timer and click handlers. show plays the title and voice lines, then enables the buttons.
 * Each round offers two buttons in random left/right order. A correct pick chains several
 * animations (item appears, frame vanishes, robot works, bar counts) and then scrolls to the next
 * round. A wrong pick counts the error and re-enables input. rightTimes is shared by every
 * callback as the index of the current round.
 */
package com.elrotro.g143;

import cn.ayogame.utils.BaseGroup;
import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseMusic;
import cn.ayogame.utils.BaseSound;
import cn.ayogame.utils.BaseSpine;
import cn.ayogame.utils.BaseStage;
import cn.ayogame.utils.TimeListener;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.elrotro.UI.GameBar;
import com.elrotro.widget.Ribbon;
import com.elrotro.widget.SpineGroup;
import com.elrotro.widget.TitleEffect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Stage143 extends BaseStage{

	private BaseSpine[] bgSpine, rbt;
	/**
	 * Buttons 2k and 2k+1 belong to round k; only the even index of each pair is accepted as
	 * correct.
	 */
	private SpineGroup[] btn;
	private BaseImage bg2, pic, bank;
	private String[] bgPath, rbtPath, btnPath, picPath;
	/**
	 * rbtV, picV and bankV hold one entry per round and are indexed by rightTimes; all coordinates
	 * are inside the bg group.
	 */
	private Vector2[] bgV, rbtV, picV, bankV;
	private List<Vector2> btnV;
	/**
	 * rightTimes counts finished rounds (0 to 3), wrongTimes counts every mistake for the score,
	 * and currentWrong counts mistakes in the current round only.
	 */
	private int rightTimes, wrongTimes, currentWrong;
	private BaseSound sound;
	private BaseGroup bg;
	private BaseImage red1, red2;
	private TimeListener time;
	private GameBar bar;
	private BaseMusic begin, prompt;


	public Stage143(String stageName) {
		super(stageName);
		
		bgSpine = new BaseSpine[6];
		rbt = new BaseSpine[3];
		btn = new SpineGroup[6];
		
		bgPath = new String[]{
			"ch3/g143/anim/bg.atlas",
			"ch3/g143/anim/bg_01.atlas",
			"ch3/g143/anim/bg_02.atlas",
			"ch3/g143/anim/bg_03.atlas",
			"ch3/g143/anim/bg_04.atlas",
			"ch3/g143/anim/bg_05.atlas"
		};
		
		rbtPath = new String[]{
			"ch3/g143/anim/ren1.atlas",
			"ch3/g143/anim/ren2.atlas",
			"ch3/g143/anim/jqr_03.atlas"
		};
		
		btnPath = new String[]{
			"ch3/g143/anim/anniu_02.atlas",
			"ch3/g143/anim/anniu_01.atlas",
			"ch3/g143/anim/anniu_03.atlas",
			"ch3/g143/anim/anniu_04.atlas",
			"ch3/g143/anim/anniu_05.atlas",
			"ch3/g143/anim/anniu_06.atlas"
		};
		
		picPath = new String[] {
			"ch3/g143/img/brush_orange.png",
			"ch3/g143/img/vise.png",
			"ch3/g143/img/broom.png"
		};
		
		bgV = new Vector2[]{
			new Vector2(1073, 204),new Vector2(1523, 430),
			new Vector2(2907, 320),new Vector2(2642, 348),
			new Vector2(2172, 378),new Vector2(3474, 430)
		};
		
		rbtV = new Vector2[]{
			new Vector2(690, 85),new Vector2(1830, 70),
			new Vector2(3250, 90)
		};
		
		picV = new Vector2[]{
			new Vector2(335, 250), new Vector2(1920, 30),
			new Vector2(2968, 107)
		};
		
		bankV = new Vector2[]{
			new Vector2(335, 250), new Vector2(1790, 370),
			new Vector2(3028, 37)
		};
		
		// Arrays.asList gives a fixed-size list that still supports set, so Collections.shuffle
		// can reorder these two slot offsets in place.
		btnV = Arrays.asList(new Vector2(200, -20), new Vector2(811, -20));
		
		rightTimes = 0;
		wrongTimes = 0;
		currentWrong = 0;
	}
	
	@Override
	public void asyncLoad() {
		super.asyncLoad();
		
		sound = new BaseSound(this, 0.5f);
		sound.add("ribbon", "ch3/g143/sound/sfx_caidaichuxian.mp3");
		sound.add("wrong", "ch3/g143/sound/sfx_cuowu.mp3");
		sound.add("right", "ch3/g143/sound/sfx_zhengque.mp3");
		sound.add("bank", "ch3/g143/sound/sfx_xuxiankuang_dong.mp3");
		sound.add("move", "ch3/g143/sound/sfx_wupinyidong.mp3");
		sound.add("work1", "ch3/g143/sound/sfx_jiqirenshuaqiang.mp3");
		sound.add("work2", "ch3/g143/sound/sfx_jiqirenxiuhaodianxian.mp3");
		sound.add("work3", "ch3/g143/sound/sfx_jiqirensaodi-2.mp3");
		sound.add("huohua", "ch3/g143/sound/sfx_dianhuohua.mp3", 0.3f);
		sound.add("title", "ch3/g143/sound/svo_title.mp3");
		
		// Idle reminder: when it expires it pulses the frame and replays the prompt voice, and it
		// restarts only after that voice ends so reminders never overlap.
		time = new TimeListener(6) {
			
			@Override
			public void timeUp() {
				bank.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.2f), Actions.scaleTo(1f, 1f, 0.2f)));
				prompt.play(new Runnable(){
					@Override
					public void run(){
						time.reStart();
					}
				});
			}
		};
		addActor(time);

		// Every scene actor is added to this group, so one moveBy on it scrolls the whole scene.
		bg = new BaseGroup("ch3/g143/img/rgb888_bg.png");
		bg.setPosition(-3, 0);
		addActor(bg);
		
		red1 = new BaseImage("ch3/g143/img/painting1.png");
		red1.setPosition(3, 2);
		bg.addActor(red1);
		
		red2 = new BaseImage("ch3/g143/img/painting2.png");
		red2.setPosition(3, 2);
		// painting2 starts fully transparent over painting1 and fades in after the first correct
		// answer.
		red2.setColor(new Color(1, 1, 1, 0));
		bg.addActor(red2);
		
		bg2 = new BaseImage("ch3/g143/img/bg2.png");
		bg2.setPosition(15, 0);
		bg.addActor(bg2);
		
		for(int i = 0; i < bgSpine.length; i++){
			bgSpine[i] = new BaseSpine(bgPath[i]);
			bgSpine[i].setPosition(bgV[i].x, bgV[i].y);
			bgSpine[i].playAnim("idle", true);
			bg.addActor(bgSpine[i]);
		}
		
		for(int i = 0; i < rbt.length; i++){
			rbt[i] = new BaseSpine(rbtPath[i]);
			rbt[i].setPosition(rbtV[i].x, rbtV[i].y);
			rbt[i].playAnim("idle", true);
			bg.addActor(rbt[i]);
		}
		
		for(int i = 0; i < btn.length; i++){
			// randomize the left/right placement of each pair of buttons
			if(i % 2 == 0){
				Collections.shuffle(btnV);
			}
			
			final int which = i;
			btn[i] = new SpineGroup(btnPath[i]);
			btn[i].setSizeToSpine();
			// x is the round's panel offset plus a slot offset; e.g. i=3 gives 1*1280 plus slot 1,
			// so 1480 or 2091 depending on the shuffle. Shuffling only at even i lets both buttons
			// of a pair share one order, so they always land in different slots.
			btn[i].setPosition(i / 2 * 1280 + btnV.get(i % 2).x, btnV.get(i % 2).y);
			bg.addActor(btn[i]);
			btn[i].addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Only pointers 0 and 1 are handled.
					if(event.getPointer() <= 1){
						// All buttons are disabled before any animation, so a second tap cannot
						// start another chain while this one runs.
						setBtnTouchable(false);
						time.reset();
						prompt.stop();
						// even-indexed buttons are the correct choices
						if(which % 2 == 0){
							sound.play("right", false);
							btn[which].playAnim("yes", false, new Runnable(){
								@Override
								public void run(){
									// rightTimes still names the current round here; it is
									// incremented only after the robot's work animation ends.
									pic = new BaseImage(picPath[rightTimes]);
									pic.setOrigin(Align.center);
									pic.setColor(new Color(1, 1, 1, 0));
									pic.setScale(0.5f);
									if(rightTimes == 1){
										pic.setRotation(-90);
									}
									pic.setPosition(picV[rightTimes].x, picV[rightTimes].y);
									bg.addActor(pic);
									
									pic.addAction(Actions.sequence(Actions.parallel(
													Actions.scaleTo(1, 1, 0.5f), Actions.fadeIn(0.5f)),
													Actions.run(new Runnable(){
														@Override
														public void run(){
															pic.remove();
															// Round 0 fades in the second painting; round 1
															// stops the looping spark sound that started when
															// the scene moved to that round.
															if(rightTimes == 0){
																red2.addAction(Actions.fadeIn(2.5f));
															}else if(rightTimes == 1){
																sound.stop("huohua");
															}
															// The frame grows and fades out; it becomes visible
															// again only once it is moved to the next round's
															// position.
															bank.addAction(Actions.parallel(
																	Actions.scaleTo(1.5f, 1.5f, 0.2f), Actions.fadeOut(0.2f)));
															bar.addTimes(true);
															// Sound keys work1 to work3 match rounds 0 to 2.
															sound.play("work" + (rightTimes + 1), false);
															rbt[rightTimes].playAnim("work", false, new Runnable(){
																@Override
																public void run(){
																	rbt[rightTimes].playAnim("idle2", true);
																	// From here on, rightTimes and rbt[rightTimes] refer
																	// to the next round.
																	rightTimes++;
																	// The ribbon is shown only for a round solved
																	// without a mistake; otherwise the per-round count
																	// is cleared.
																	if(currentWrong == 0){
																		Ribbon.show(Stage143.this);
																	}else{
																		currentWrong = 0;
																	}
																	
																	bg.addAction(Actions.delay(2, Actions.run(new Runnable(){
																		@Override
																		public void run(){
																			// After the third round the buttons stay disabled
																			// and the stage's finish callback is called.
																			if(rightTimes == 3){
																				System.out.println("score = " + getScore());
																				getOnFinish().run();
																			}else{
																				sound.play("move", false);
																				if(rightTimes == 1){
																					sound.play("huohua", true);
																					rbt[1].playAnim("idle", true);
																				}
																				// Moving by -1280 puts the next pair of buttons,
																				// which sits at panel offset rightTimes*1280, on
																				// screen.
																				bg.addAction(Actions.sequence(Actions.moveBy(-1280, 0, 1), Actions.run(new Runnable(){
																							@Override
																							public void run(){
																								bank.setPosition(bankV[rightTimes].x, bankV[rightTimes].y);
																								sound.play("bank", false);
																								bank.addAction(Actions.parallel(Actions.scaleTo(1, 1, 0.2f), Actions.fadeIn(0.2f)));
																								// Input and the idle timer resume only after the
																								// scroll ends and the new frame is placed.
																								setBtnTouchable(true);
																								time.reStart();
																							}
																				})));
																			}
																		}
																	})));
																}
															});
														}
											})));
								}
							});
						}else{
							wrongTimes++;
							currentWrong++;
							sound.play("wrong", false);
							setWrong("lo_cho001");
							// The current round's robot plays its refusal and then returns to its
							// looping idle animation.
							rbt[rightTimes].playAnim("no", false, rbt[rightTimes].animRun("idle", true));
							btn[which].playAnim("wrong", false, new Runnable(){
								@Override
								public void run(){
									bank.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.2f), Actions.scaleTo(1f, 1f, 0.2f)));
									setBtnTouchable(true);
									time.reStart();
								}
							});
						}
					}
				}
			});
		}
		// Buttons stay disabled until the prompt voice in show has finished.
		setBtnTouchable(false);
		
		bar = new GameBar(this, 0, 3);
		addActor(bar);
		
		// The frame starts at the round 0 position, enlarged and transparent; show fades it in
		// while it scales down to 1.
		bank = new BaseImage("ch3/g143/img/k.png");
		bank.setPosition(bankV[rightTimes].x, bankV[rightTimes].y);
		bank.setOrigin(Align.center);
		bank.setScale(1.5f);
		bank.setColor(new Color(1, 1, 1, 0));
		bg.addActor(bank);
		
		begin = new BaseMusic(this, "ch3/g143/sound/lvo_begin.mp3");
		prompt = new BaseMusic(this, "ch3/g143/sound/lvo_prompt.mp3");
	}
	
	@Override
	public void show(){
		super.show();
		playBgm("ch3/g143/sound/bgm_ch3.mp3");
		sound.play("title", false);
		
		// Order: title effect, then the begin voice; when that ends the frame appears and the
		// prompt plays, and only after the prompt do the buttons and the timer start.
		TitleEffect.get().show(this, TitleEffect.TitleType.ch3, new Vector2(getWidth() / 2, getHeight() / 2), new Runnable(){
			@Override
			public void run(){
				begin.play(new Runnable(){
					@Override
					public void run(){
						prompt.play(new Runnable(){
							@Override
							public void run(){
								setBtnTouchable(true);
								time.reStart();
								bank.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.2f), Actions.scaleTo(1f, 1f, 0.2f)));
							}
						});
						sound.play("bank", false);
						bank.addAction(Actions.parallel(Actions.scaleTo(1f, 1f, 0.2f), Actions.fadeIn(0.2f)));
					}	
		});}});
	}
	
	/**
	 * Sets every button, including those on panels that are off screen.
	 */
	private void setBtnTouchable(boolean isTouchable){
		if(isTouchable){
			for(SpineGroup temp: btn){
				temp.setTouchable(Touchable.enabled);
			}
		}else{
			for(SpineGroup temp: btn){
				temp.setTouchable(Touchable.disabled);
			}
		}
	}
	
	/**
	 * Gives 30 per correct round and takes 5 per mistake, adds 10 when all three are done, and
	 * never returns less than 0; e.g. 3 right and 2 wrong gives 90 - 10 + 10 = 90, while 1 right
	 * and 7 wrong gives -5, which becomes 0.
	 */
	public int getScore(){
		int score = rightTimes * 30 - wrongTimes * 5;
		if(rightTimes == 3){
			score += 10;
		}
		if(score <= 0){
			score = 0;
		}
		return score;
	}
}
