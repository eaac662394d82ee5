/*
 * Names asset files by their relative paths, as String constants in nested classes whose nesting
 * mirrors the folder tree. claz holds the title and main-stage assets, ch1, ch2 and ch3 each hold
 * one level's anim, img and sound folders, and cover, knapsack and videos sit at the top. Callers
 * read a path through its qualified name: Rl00lo013.ch2.g142.sound.SFX_KAIMEN_MP3 yields
 * "ch2/g142/sound/sfx_kaimen.mp3". There are no methods, no mutable state and no call order to
 * respect. Every member is a constant, so no instance of any class here is ever needed.
 */
package com.elrotro.R;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * After editing a path, recompile those readers as well, or they keep using the old string.
 */
public class Rl00lo013 {
    /**
     * This class and the classes under it are non-static inner classes. They may declare static
     * fields only because each field is a String constant set from a literal. Before Java 16,
     * adding any other static member here, such as an array or a String built at run time, fails
     * to compile.
     */
    public class claz{
        /**
         * Three files that share the base name title and differ only in extension: .atlas, .json
         * and .png. Renaming the asset means changing all three strings together.
         */
        public class title{
            public static final String TITLE_ATLAS = "claz/title/title.atlas";
            public static final String TITLE_JSON = "claz/title/title.json";
            public static final String TITLE_PNG = "claz/title/title.png";
        }
        /**
         * The folder is named image here, while the chapter classes use img; each class follows
         * its folder's real name, so paths must not be copied across without checking.
         */
        public class mainStage{
            /**
             * BG_PNG also exists in the chapter img classes and in ch3.g143.anim. A static import
             * of more than one of these clashes, so use the qualified name.
             */
            public class image{
                public static final String BG_PNG = "claz/mainStage/image/bg.png";
                public static final String PROGRESS_PNG = "claz/mainStage/image/progress.png";
                public static final String PROGRESS_BG_PNG = "claz/mainStage/image/progress_bg.png";
            }
            /**
             * LUOJI11_14 is the only asset triple at this level. Its constant names come from the
             * file name luoji11_14, with the digits kept as they are.
             */
            public class anim{
                public static final String LUOJI11_14_ATLAS = "claz/mainStage/anim/luoji11_14.atlas";
                public static final String LUOJI11_14_JSON = "claz/mainStage/anim/luoji11_14.json";
                public static final String LUOJI11_14_PNG = "claz/mainStage/anim/luoji11_14.png";
                /**
                 * ch1, ch2 and ch3 here declare no constants and are separate from the top-level
                 * Rl00lo013.ch1, ch2 and ch3. Inside anim, the simple name ch1 means this empty
                 * class.
                 */
                public class ch1{
                }
                public class ch2{
                }
                public class ch3{
                }
            }
            /**
             * Holds only the menu music. Each chapter's music lives in that chapter's own sound
             * class, under a name carrying its chapter number, such as BGM_CH1_MP3.
             */
            public class sound{
                public static final String BGM_LO_MENU_MP3 = "claz/mainStage/sound/bgm_LO_menu.mp3";
            }
        }
    }
    /**
     * This field sits directly on the top class, not inside a nested class, and its path has no
     * folder part. The name is the file name in upper case, so SystemConfiguration.json becomes
     * SYSTEMCONFIGURATION_JSON.
     */
    public static final String SYSTEMCONFIGURATION_JSON = "SystemConfiguration.json";
    /**
     * The file name carries the prefix l00lo013_, but the constant name drops it:
     * l00lo013_cover.png becomes COVER_PNG. knapsack and videos follow the same pattern.
     */
    public class cover{
        public static final String COVER_PNG = "cover/l00lo013_cover.png";
    }
    public class knapsack{
        public static final String BAG_PNG = "knapsack/l00lo013_bag.png";
    }
    /**
     * Only one video constant is declared here, and it is for ch1; ch2 and ch3 have none.
     */
    public class videos{
        public static final String CH1_0_MP4 = "videos/l00lo013_ch1_0.mp4";
    }
    /**
     * Each chapter class holds a single level class (g141, g142, g143), whose name is repeated as
     * the second folder of every path under it.
     */
    public class ch1{
        public class g141{
            /**
             * The animation assets come in triples of .atlas, .json and .png sharing one base
             * name. For example, QIANTING_01 to QIANTING_04 give four triples, numbered 01 to 04
             * with a leading zero kept from the file names.
             */
            public class anim{
                public static final String QIANTING_01_ATLAS = "ch1/g141/anim/qianting_01.atlas";
                public static final String QIANTING_01_JSON = "ch1/g141/anim/qianting_01.json";
                public static final String QIANTING_01_PNG = "ch1/g141/anim/qianting_01.png";
                public static final String QIANTING_02_ATLAS = "ch1/g141/anim/qianting_02.atlas";
                public static final String QIANTING_02_JSON = "ch1/g141/anim/qianting_02.json";
                public static final String QIANTING_02_PNG = "ch1/g141/anim/qianting_02.png";
                public static final String QIANTING_03_ATLAS = "ch1/g141/anim/qianting_03.atlas";
                public static final String QIANTING_03_JSON = "ch1/g141/anim/qianting_03.json";
                public static final String QIANTING_03_PNG = "ch1/g141/anim/qianting_03.png";
                public static final String QIANTING_04_ATLAS = "ch1/g141/anim/qianting_04.atlas";
                public static final String QIANTING_04_JSON = "ch1/g141/anim/qianting_04.json";
                public static final String QIANTING_04_PNG = "ch1/g141/anim/qianting_04.png";
                public static final String SHUIPAO_ATLAS = "ch1/g141/anim/shuipao.atlas";
                public static final String SHUIPAO_JSON = "ch1/g141/anim/shuipao.json";
                public static final String SHUIPAO_PNG = "ch1/g141/anim/shuipao.png";
                public static final String SHUI_ATLAS = "ch1/g141/anim/shui.atlas";
                public static final String SHUI_JSON = "ch1/g141/anim/shui.json";
                public static final String SHUI_PNG = "ch1/g141/anim/shui.png";
                /**
                 * TEXIAO2 also exists in ch2.g142.anim under the same constant names. The chapter
                 * folder in the path decides which of the two files is meant.
                 */
                public static final String TEXIAO2_ATLAS = "ch1/g141/anim/texiao2.atlas";
                public static final String TEXIAO2_JSON = "ch1/g141/anim/texiao2.json";
                public static final String TEXIAO2_PNG = "ch1/g141/anim/texiao2.png";
            }
            /**
             * Sixteen submarine images, named SUBMARINE{a}_{b} with a and b each running 1 to 4.
             * Code that builds these names from two indices must keep both indices in 1..4.
             */
            public class img{
                public static final String BANK_PNG = "ch1/g141/img/bank.png";
                /**
                 * BG_PNG and BG2_PNG drop the rgb888_ prefix of their files, so a constant name
                 * cannot be mapped back to its file by lowercasing alone.
                 */
                public static final String BG2_PNG = "ch1/g141/img/rgb888_bg2.png";
                public static final String BG_PNG = "ch1/g141/img/rgb888_bg.png";
                public static final String SUBMARINE1_1_PNG = "ch1/g141/img/submarine1_1.png";
                public static final String SUBMARINE1_2_PNG = "ch1/g141/img/submarine1_2.png";
                public static final String SUBMARINE1_3_PNG = "ch1/g141/img/submarine1_3.png";
                public static final String SUBMARINE1_4_PNG = "ch1/g141/img/submarine1_4.png";
                public static final String SUBMARINE2_1_PNG = "ch1/g141/img/submarine2_1.png";
                public static final String SUBMARINE2_2_PNG = "ch1/g141/img/submarine2_2.png";
                public static final String SUBMARINE2_3_PNG = "ch1/g141/img/submarine2_3.png";
                public static final String SUBMARINE2_4_PNG = "ch1/g141/img/submarine2_4.png";
                public static final String SUBMARINE3_1_PNG = "ch1/g141/img/submarine3_1.png";
                public static final String SUBMARINE3_2_PNG = "ch1/g141/img/submarine3_2.png";
                public static final String SUBMARINE3_3_PNG = "ch1/g141/img/submarine3_3.png";
                public static final String SUBMARINE3_4_PNG = "ch1/g141/img/submarine3_4.png";
                public static final String SUBMARINE4_1_PNG = "ch1/g141/img/submarine4_1.png";
                public static final String SUBMARINE4_2_PNG = "ch1/g141/img/submarine4_2.png";
                public static final String SUBMARINE4_3_PNG = "ch1/g141/img/submarine4_3.png";
                public static final String SUBMARINE4_4_PNG = "ch1/g141/img/submarine4_4.png";
            }
            /**
             * The sound classes do not share one set of names. This level has SFX_CUOWU_MP3 and
             * SFX_ZHENGQUE_MP3, while ch2 uses SFX_WRONG_MP3 and SFX_RIGHT_MP3, and
             * SFX_BUTTON_IN_MP3 exists in ch1 and ch2 but not in ch3.
             */
            public class sound{
                public static final String BGM_CH1_MP3 = "ch1/g141/sound/bgm_ch1.mp3";
                public static final String LVO_BEGIN_MP3 = "ch1/g141/sound/lvo_begin.mp3";
                public static final String SFX_BUTTON_IN_MP3 = "ch1/g141/sound/sfx_button_in.mp3";
                public static final String SFX_CAIDAICHUXIAN_MP3 = "ch1/g141/sound/sfx_caidaichuxian.mp3";
                public static final String SFX_CUOWU_MP3 = "ch1/g141/sound/sfx_cuowu.mp3";
                public static final String SFX_QIANSHUITINGCHUXIAN_MP3 = "ch1/g141/sound/sfx_qianshuitingchuxian.mp3";
                public static final String SFX_QIANSHUITING_QIANJINSHUI_MP3 = "ch1/g141/sound/sfx_qianshuiting_qianjinshui.mp3";
                public static final String SFX_TUXINGCHUXIAN_MP3 = "ch1/g141/sound/sfx_tuxingchuxian.mp3";
                public static final String SFX_TUXINGXIAOSHI_MP3 = "ch1/g141/sound/sfx_tuxingxiaoshi.mp3";
                /**
                 * Hyphens in file names become underscores, so sfx_zhengque-humiandong.mp3 becomes
                 * SFX_ZHENGQUE_HUMIANDONG_MP3.
                 */
                public static final String SFX_ZHENGQUE_HUMIANDONG_MP3 = "ch1/g141/sound/sfx_zhengque-humiandong.mp3";
                public static final String SFX_ZHENGQUE_MP3 = "ch1/g141/sound/sfx_zhengque.mp3";
                /**
                 * The camel case of svo_rightVoice1 is lost in the constant name, but the path
                 * string keeps it exactly. Loading on a case-sensitive file system depends on that
                 * spelling.
                 */
                public static final String SVO_RIGHTVOICE1_MP3 = "ch1/g141/sound/svo_rightVoice1.mp3";
                public static final String SVO_RIGHTVOICE2_MP3 = "ch1/g141/sound/svo_rightVoice2.mp3";
                /**
                 * svo_title.mp3, lvo_begin.mp3 and sfx_caidaichuxian.mp3 exist under each
                 * chapter with identical constant names. The chapter class in the qualified name
                 * decides which file is loaded.
                 */
                public static final String SVO_TITLE_MP3 = "ch1/g141/sound/svo_title.mp3";
                public static final String SVO_WRONGVOICE_MP3 = "ch1/g141/sound/svo_wrongVoice.mp3";
            }
        }
    }
    public class ch2{
        public class g142{
            /**
             * Besides TEXIAO2, this level has four JQR-style triples (JQRS, JQR_07, JQR_11,
             * JQR_22) and six MENG triples named MENG_0{n}_{m}, with n in 1..3 and m in 1..2.
             */
            public class anim{
                public static final String JQRS_ATLAS = "ch2/g142/anim/jqrs.atlas";
                public static final String JQRS_JSON = "ch2/g142/anim/jqrs.json";
                public static final String JQRS_PNG = "ch2/g142/anim/jqrs.png";
                public static final String JQR_07_ATLAS = "ch2/g142/anim/jqr_07.atlas";
                public static final String JQR_07_JSON = "ch2/g142/anim/jqr_07.json";
                public static final String JQR_07_PNG = "ch2/g142/anim/jqr_07.png";
                public static final String JQR_11_ATLAS = "ch2/g142/anim/jqr_11.atlas";
                public static final String JQR_11_JSON = "ch2/g142/anim/jqr_11.json";
                public static final String JQR_11_PNG = "ch2/g142/anim/jqr_11.png";
                public static final String JQR_22_ATLAS = "ch2/g142/anim/jqr_22.atlas";
                public static final String JQR_22_JSON = "ch2/g142/anim/jqr_22.json";
                public static final String JQR_22_PNG = "ch2/g142/anim/jqr_22.png";
                public static final String MENG_01_1_ATLAS = "ch2/g142/anim/meng_01_1.atlas";
                public static final String MENG_01_1_JSON = "ch2/g142/anim/meng_01_1.json";
                public static final String MENG_01_1_PNG = "ch2/g142/anim/meng_01_1.png";
                public static final String MENG_01_2_ATLAS = "ch2/g142/anim/meng_01_2.atlas";
                public static final String MENG_01_2_JSON = "ch2/g142/anim/meng_01_2.json";
                public static final String MENG_01_2_PNG = "ch2/g142/anim/meng_01_2.png";
                public static final String MENG_02_1_ATLAS = "ch2/g142/anim/meng_02_1.atlas";
                public static final String MENG_02_1_JSON = "ch2/g142/anim/meng_02_1.json";
                public static final String MENG_02_1_PNG = "ch2/g142/anim/meng_02_1.png";
                public static final String MENG_02_2_ATLAS = "ch2/g142/anim/meng_02_2.atlas";
                public static final String MENG_02_2_JSON = "ch2/g142/anim/meng_02_2.json";
                public static final String MENG_02_2_PNG = "ch2/g142/anim/meng_02_2.png";
                public static final String MENG_03_1_ATLAS = "ch2/g142/anim/meng_03_1.atlas";
                public static final String MENG_03_1_JSON = "ch2/g142/anim/meng_03_1.json";
                public static final String MENG_03_1_PNG = "ch2/g142/anim/meng_03_1.png";
                public static final String MENG_03_2_ATLAS = "ch2/g142/anim/meng_03_2.atlas";
                public static final String MENG_03_2_JSON = "ch2/g142/anim/meng_03_2.json";
                public static final String MENG_03_2_PNG = "ch2/g142/anim/meng_03_2.png";
                public static final String TEXIAO2_ATLAS = "ch2/g142/anim/texiao2.atlas";
                public static final String TEXIAO2_JSON = "ch2/g142/anim/texiao2.json";
                public static final String TEXIAO2_PNG = "ch2/g142/anim/texiao2.png";
            }
            /**
             * Unlike ch1, both files here are named without the rgb888_ prefix; bg.png maps
             * straight to BG_PNG.
             */
            public class img{
                public static final String BG2_PNG = "ch2/g142/img/bg2.png";
                public static final String BG_PNG = "ch2/g142/img/bg.png";
            }
            public class sound{
                public static final String BGM_CH2_MP3 = "ch2/g142/sound/bgm_ch2.mp3";
                public static final String LVO_BEGIN_MP3 = "ch2/g142/sound/lvo_begin.mp3";
                public static final String SFX_BUTTON_IN_MP3 = "ch2/g142/sound/sfx_button_in.mp3";
                public static final String SFX_CAIDAICHUXIAN_MP3 = "ch2/g142/sound/sfx_caidaichuxian.mp3";
                public static final String SFX_GUANMEN_MP3 = "ch2/g142/sound/sfx_guanmen.mp3";
                public static final String SFX_KAIMEN_MP3 = "ch2/g142/sound/sfx_kaimen.mp3";
                public static final String SFX_RIGHT_MP3 = "ch2/g142/sound/sfx_right.mp3";
                public static final String SFX_WRONG_MP3 = "ch2/g142/sound/sfx_wrong.mp3";
                public static final String SFX_XIANMIANJIQIRENCHUXIAN_MP3 = "ch2/g142/sound/sfx_xianmianjiqirenchuxian.mp3";
                public static final String SFX_XIANMIANJIQIRENXIAOSHI_MP3 = "ch2/g142/sound/sfx_xianmianjiqirenxiaoshi.mp3";
                /**
                 * The double hyphen in jiqirenjushou--xin becomes a double underscore, giving
                 * __XIN, because each hyphen is mapped to one underscore.
                 */
                public static final String SFX_ZHENGQUE_HOU_JIQIRENJUSHOU__XIN_MP3 = "ch2/g142/sound/sfx_zhengque_hou_jiqirenjushou--xin.mp3";
                /**
                 * The numeric suffixes are not contiguous. There is 0_1 and 0_3 but no 0_2, and
                 * 2_1 is followed by 2_6, so a constant cannot be assumed for every number in a
                 * range.
                 */
                public static final String SVO_0_1_MP3 = "ch2/g142/sound/svo_0_1.mp3";
                public static final String SVO_0_3_MP3 = "ch2/g142/sound/svo_0_3.mp3";
                public static final String SVO_0_5_MP3 = "ch2/g142/sound/svo_0_5.mp3";
                public static final String SVO_0_7_MP3 = "ch2/g142/sound/svo_0_7.mp3";
                public static final String SVO_1_2_MP3 = "ch2/g142/sound/svo_1_2.mp3";
                public static final String SVO_1_4_MP3 = "ch2/g142/sound/svo_1_4.mp3";
                public static final String SVO_1_6_MP3 = "ch2/g142/sound/svo_1_6.mp3";
                public static final String SVO_1_8_MP3 = "ch2/g142/sound/svo_1_8.mp3";
                public static final String SVO_2_0_MP3 = "ch2/g142/sound/svo_2_0.mp3";
                public static final String SVO_2_1_MP3 = "ch2/g142/sound/svo_2_1.mp3";
                public static final String SVO_2_6_MP3 = "ch2/g142/sound/svo_2_6.mp3";
                public static final String SVO_2_7_MP3 = "ch2/g142/sound/svo_2_7.mp3";
                public static final String SVO_TITLE_MP3 = "ch2/g142/sound/svo_title.mp3";
            }
        }
    }
    /**
     * This level has the most anim triples of the three chapters, and its img class holds object
     * images as well as backgrounds.
     */
    public class ch3{
        public class g143{
            public class anim{
                /**
                 * ANNIU_01 to ANNIU_06 are six triples numbered with a leading zero. Any index
                 * used to choose one must stay within 01..06.
                 */
                public static final String ANNIU_01_ATLAS = "ch3/g143/anim/anniu_01.atlas";
                public static final String ANNIU_01_JSON = "ch3/g143/anim/anniu_01.json";
                public static final String ANNIU_01_PNG = "ch3/g143/anim/anniu_01.png";
                public static final String ANNIU_02_ATLAS = "ch3/g143/anim/anniu_02.atlas";
                public static final String ANNIU_02_JSON = "ch3/g143/anim/anniu_02.json";
                public static final String ANNIU_02_PNG = "ch3/g143/anim/anniu_02.png";
                public static final String ANNIU_03_ATLAS = "ch3/g143/anim/anniu_03.atlas";
                public static final String ANNIU_03_JSON = "ch3/g143/anim/anniu_03.json";
                public static final String ANNIU_03_PNG = "ch3/g143/anim/anniu_03.png";
                public static final String ANNIU_04_ATLAS = "ch3/g143/anim/anniu_04.atlas";
                public static final String ANNIU_04_JSON = "ch3/g143/anim/anniu_04.json";
                public static final String ANNIU_04_PNG = "ch3/g143/anim/anniu_04.png";
                public static final String ANNIU_05_ATLAS = "ch3/g143/anim/anniu_05.atlas";
                public static final String ANNIU_05_JSON = "ch3/g143/anim/anniu_05.json";
                public static final String ANNIU_05_PNG = "ch3/g143/anim/anniu_05.png";
                public static final String ANNIU_06_ATLAS = "ch3/g143/anim/anniu_06.atlas";
                public static final String ANNIU_06_JSON = "ch3/g143/anim/anniu_06.json";
                public static final String ANNIU_06_PNG = "ch3/g143/anim/anniu_06.png";
                /**
                 * BG_01 to BG_05 and the unnumbered BG below are six distinct triples, so BG is
                 * not an alias for BG_01.
                 */
                public static final String BG_01_ATLAS = "ch3/g143/anim/bg_01.atlas";
                public static final String BG_01_JSON = "ch3/g143/anim/bg_01.json";
                public static final String BG_01_PNG = "ch3/g143/anim/bg_01.png";
                public static final String BG_02_ATLAS = "ch3/g143/anim/bg_02.atlas";
                public static final String BG_02_JSON = "ch3/g143/anim/bg_02.json";
                public static final String BG_02_PNG = "ch3/g143/anim/bg_02.png";
                public static final String BG_03_ATLAS = "ch3/g143/anim/bg_03.atlas";
                public static final String BG_03_JSON = "ch3/g143/anim/bg_03.json";
                public static final String BG_03_PNG = "ch3/g143/anim/bg_03.png";
                public static final String BG_04_ATLAS = "ch3/g143/anim/bg_04.atlas";
                public static final String BG_04_JSON = "ch3/g143/anim/bg_04.json";
                public static final String BG_04_PNG = "ch3/g143/anim/bg_04.png";
                public static final String BG_05_ATLAS = "ch3/g143/anim/bg_05.atlas";
                public static final String BG_05_JSON = "ch3/g143/anim/bg_05.json";
                public static final String BG_05_PNG = "ch3/g143/anim/bg_05.png";
                /**
                 * ch3.g143.anim.BG_PNG is "ch3/g143/anim/bg.png", while ch3.g143.img.BG_PNG is
                 * "ch3/g143/img/rgb888_bg.png". The enclosing class, anim or img, decides which
                 * background is loaded.
                 */
                public static final String BG_ATLAS = "ch3/g143/anim/bg.atlas";
                public static final String BG_JSON = "ch3/g143/anim/bg.json";
                public static final String BG_PNG = "ch3/g143/anim/bg.png";
                public static final String JQR_03_ATLAS = "ch3/g143/anim/jqr_03.atlas";
                public static final String JQR_03_JSON = "ch3/g143/anim/jqr_03.json";
                public static final String JQR_03_PNG = "ch3/g143/anim/jqr_03.png";
                public static final String REN1_ATLAS = "ch3/g143/anim/ren1.atlas";
                public static final String REN1_JSON = "ch3/g143/anim/ren1.json";
                public static final String REN1_PNG = "ch3/g143/anim/ren1.png";
                public static final String REN2_ATLAS = "ch3/g143/anim/ren2.atlas";
                public static final String REN2_JSON = "ch3/g143/anim/ren2.json";
                public static final String REN2_PNG = "ch3/g143/anim/ren2.png";
            }
            public class img{
                public static final String BG2_PNG = "ch3/g143/img/bg2.png";
                /**
                 * Only BG_PNG drops the rgb888_ prefix here; BG2_PNG maps to plain bg2.png.
                 */
                public static final String BG_PNG = "ch3/g143/img/rgb888_bg.png";
                public static final String BROOM_PNG = "ch3/g143/img/broom.png";
                public static final String BRUSH_ORANGE_PNG = "ch3/g143/img/brush_orange.png";
                public static final String K_PNG = "ch3/g143/img/k.png";
                public static final String PAINTING1_PNG = "ch3/g143/img/painting1.png";
                public static final String PAINTING2_PNG = "ch3/g143/img/painting2.png";
                public static final String VISE_PNG = "ch3/g143/img/vise.png";
            }
            /**
             * LVO_PROMPT_MP3 appears only in this sound class, and there is no SFX_BUTTON_IN_MP3
             * here, unlike in ch1 and ch2.
             */
            public class sound{
                public static final String BGM_CH3_MP3 = "ch3/g143/sound/bgm_ch3.mp3";
                public static final String LVO_BEGIN_MP3 = "ch3/g143/sound/lvo_begin.mp3";
                public static final String LVO_PROMPT_MP3 = "ch3/g143/sound/lvo_prompt.mp3";
                public static final String SFX_CAIDAICHUXIAN_MP3 = "ch3/g143/sound/sfx_caidaichuxian.mp3";
                public static final String SFX_CUOWU_MP3 = "ch3/g143/sound/sfx_cuowu.mp3";
                public static final String SFX_DIANHUOHUA_MP3 = "ch3/g143/sound/sfx_dianhuohua.mp3";
                /**
                 * The hyphen and digit in sfx_jiqirensaodi-2.mp3 give the suffix _2 in
                 * SFX_JIQIRENSAODI_2_MP3.
                 */
                public static final String SFX_JIQIRENSAODI_2_MP3 = "ch3/g143/sound/sfx_jiqirensaodi-2.mp3";
                public static final String SFX_JIQIRENSHUAQIANG_MP3 = "ch3/g143/sound/sfx_jiqirenshuaqiang.mp3";
                public static final String SFX_JIQIRENXIUHAODIANXIAN_MP3 = "ch3/g143/sound/sfx_jiqirenxiuhaodianxian.mp3";
                public static final String SFX_WUPINYIDONG_MP3 = "ch3/g143/sound/sfx_wupinyidong.mp3";
                public static final String SFX_XUXIANKUANG_DONG_MP3 = "ch3/g143/sound/sfx_xuxiankuang_dong.mp3";
                public static final String SFX_ZHENGQUE_MP3 = "ch3/g143/sound/sfx_zhengque.mp3";
                public static final String SVO_TITLE_MP3 = "ch3/g143/sound/svo_title.mp3";
            }
        }
    }


}
