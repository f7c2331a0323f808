/*
 * Keeps one table of ten level entries, built when the class is first initialized. Each entry
 * joins sprite and badge ids fixed in code with a time limit, jump, wheelie and crash values and
 * three main event bonuses, all read from GameScreen under keys such as "Level1_1_jump_bonus".
 * Callers take the singleton from getInstance and read one field per call by level index, valid
 * from 0 to 9. Even indices are regular levels and odd indices are bonus levels, and getNextLevel
 * steps through them in order and wraps to 0.
 */
package unnamed;

public class LevelConfig
{
    /**
     * Created in the static initializer, so the constructor and all of its GameScreen lookups run
     * once, the first time LevelConfig is used. Values changed in GameScreen after that are not
     * seen here.
     */
    private static final LevelConfig instance = new LevelConfig();
    /**
     * Has no initializer of its own, so the array the constructor stores here survives class
     * initialization. Static initializers run in textual order, so an initializer written here
     * would run after the instance above was built and replace that array.
     */
    private static LevelData[] levels;

    /**
     * One level's settings; its fields are set only by the initializer blocks of the anonymous
     * subclasses built in the constructor.
     */
    private static class LevelData
    {
        /**
         * Set to the LevelConfig under construction in every entry; none of the getters read it.
         */
        LevelConfig owner;

        public boolean bonusLevel;
        public int spriteId;
        public int badgeId;
        /**
         * Read through getLevelScoreLimit, like the three main event bonuses, while the float
         * fields below come from getBonusValue.
         */
        public int timeLimit;

        public float jumpBonus;
        public float crashPenalty;
        public float wheelieBonus;

        /**
         * The bonuses getMainEventBonus returns for 0 falls, 1 fall, and 2 or more falls, chosen
         * by its second argument.
         */
        public int mainEventBonus0;
        public int mainEventBonus1;
        public int mainEventBonus2;
    }

    /**
     * Private, so the only instance is the one held in the static field. It builds all ten entries
     * in one array literal, each as an anonymous LevelData subclass whose initializer block sets
     * its fields from GameScreen's singleton for every configurable value.
     */
    private LevelConfig()
    {
        GameScreen.getInstance().getBonusValue("Level1_1_jump_bonus");

        // Array order fixes each index: 0 is "1_1", 1 is "1_2", 2 is "2_1" and so on up to 9,
        // which is "5_2". Sprite ids run 34, 36 up to 52 and badge ids 35, 37 up to 53, one pair
        // per entry. Inserting an entry shifts every later index and changes what getNextLevel
        // returns.
        levels = new LevelData[]
        {
            new LevelData()
            {
                {
                    owner = LevelConfig.this;
                    bonusLevel = false;
                    spriteId = 34;
                    badgeId = 35;
                    // The three string pieces join into one key, here "Level1_1_time_limit". Each
                    // entry repeats this pattern with its own level tag, so a wrong tag makes that
                    // entry read another level's values.
                    timeLimit = GameScreen.getInstance().getLevelScoreLimit("Level" + "1_1" + "_time_limit");
                    jumpBonus = GameScreen.getInstance().getBonusValue("Level" + "1_1" + "_jump_bonus");
                    wheelieBonus = GameScreen.getInstance().getBonusValue("Level" + "1_1" + "_wheelie_bonus");
                    crashPenalty = GameScreen.getInstance().getBonusValue("Level" + "1_1" + "_crash_penalty");
                    mainEventBonus0 = GameScreen.getInstance().getLevelScoreLimit("Level" + "1_1" + "_main_event_bonus_after_0_falls");
                    mainEventBonus1 = GameScreen.getInstance().getLevelScoreLimit("Level" + "1_1" + "_main_event_bonus_after_1_falls");
                    mainEventBonus2 = GameScreen.getInstance().getLevelScoreLimit("Level" + "1_1" + "_main_event_bonus_after_2_falls");
                }
            },
            new LevelData()
            {
                {
                    owner = LevelConfig.this;
                    // The second entry of each pair is flagged as a bonus level, so isBonusLevel
                    // is true exactly at the odd indices 1, 3, 5, 7 and 9.
                    bonusLevel = true;
                    spriteId = 36;
                    badgeId = 37;
                    timeLimit = GameScreen.getInstance().getLevelScoreLimit("Level" + "1_2" + "_time_limit");
                    jumpBonus = GameScreen.getInstance().getBonusValue("Level" + "1_2" + "_jump_bonus");
                    wheelieBonus = GameScreen.getInstance().getBonusValue("Level" + "1_2" + "_wheelie_bonus");
                    crashPenalty = GameScreen.getInstance().getBonusValue("Level" + "1_2" + "_crash_penalty");
                    mainEventBonus0 = GameScreen.getInstance().getLevelScoreLimit("Level" + "1_2" + "_main_event_bonus_after_0_falls");
                    mainEventBonus1 = GameScreen.getInstance().getLevelScoreLimit("Level" + "1_2" + "_main_event_bonus_after_1_falls");
                    mainEventBonus2 = GameScreen.getInstance().getLevelScoreLimit("Level" + "1_2" + "_main_event_bonus_after_2_falls");
                }
            },
            new LevelData()
            {
                {
                    owner = LevelConfig.this;
                    bonusLevel = false;
                    spriteId = 38;
                    badgeId = 39;
                    timeLimit = GameScreen.getInstance().getLevelScoreLimit("Level" + "2_1" + "_time_limit");
                    jumpBonus = GameScreen.getInstance().getBonusValue("Level" + "2_1" + "_jump_bonus");
                    wheelieBonus = GameScreen.getInstance().getBonusValue("Level" + "2_1" + "_wheelie_bonus");
                    crashPenalty = GameScreen.getInstance().getBonusValue("Level" + "2_1" + "_crash_penalty");
                    mainEventBonus0 = GameScreen.getInstance().getLevelScoreLimit("Level" + "2_1" + "_main_event_bonus_after_0_falls");
                    mainEventBonus1 = GameScreen.getInstance().getLevelScoreLimit("Level" + "2_1" + "_main_event_bonus_after_1_falls");
                    mainEventBonus2 = GameScreen.getInstance().getLevelScoreLimit("Level" + "2_1" + "_main_event_bonus_after_2_falls");
                }
            },
            new LevelData()
            {
                {
                    owner = LevelConfig.this;
                    bonusLevel = true;
                    spriteId = 40;
                    badgeId = 41;
                    timeLimit = GameScreen.getInstance().getLevelScoreLimit("Level" + "2_2" + "_time_limit");
                    jumpBonus = GameScreen.getInstance().getBonusValue("Level" + "2_2" + "_jump_bonus");
                    wheelieBonus = GameScreen.getInstance().getBonusValue("Level" + "2_2" + "_wheelie_bonus");
                    crashPenalty = GameScreen.getInstance().getBonusValue("Level" + "2_2" + "_crash_penalty");
                    mainEventBonus0 = GameScreen.getInstance().getLevelScoreLimit("Level" + "2_2" + "_main_event_bonus_after_0_falls");
                    mainEventBonus1 = GameScreen.getInstance().getLevelScoreLimit("Level" + "2_2" + "_main_event_bonus_after_1_falls");
                    mainEventBonus2 = GameScreen.getInstance().getLevelScoreLimit("Level" + "2_2" + "_main_event_bonus_after_2_falls");
                }
            },
            new LevelData()
            {
                {
                    owner = LevelConfig.this;
                    bonusLevel = false;
                    spriteId = 42;
                    badgeId = 43;
                    timeLimit = GameScreen.getInstance().getLevelScoreLimit("Level" + "3_1" + "_time_limit");
                    jumpBonus = GameScreen.getInstance().getBonusValue("Level" + "3_1" + "_jump_bonus");
                    wheelieBonus = GameScreen.getInstance().getBonusValue("Level" + "3_1" + "_wheelie_bonus");
                    crashPenalty = GameScreen.getInstance().getBonusValue("Level" + "3_1" + "_crash_penalty");
                    mainEventBonus0 = GameScreen.getInstance().getLevelScoreLimit("Level" + "3_1" + "_main_event_bonus_after_0_falls");
                    mainEventBonus1 = GameScreen.getInstance().getLevelScoreLimit("Level" + "3_1" + "_main_event_bonus_after_1_falls");
                    mainEventBonus2 = GameScreen.getInstance().getLevelScoreLimit("Level" + "3_1" + "_main_event_bonus_after_2_falls");
                }
            },
            new LevelData()
            {
                {
                    owner = LevelConfig.this;
                    bonusLevel = true;
                    spriteId = 44;
                    badgeId = 45;
                    timeLimit = GameScreen.getInstance().getLevelScoreLimit("Level" + "3_2" + "_time_limit");
                    jumpBonus = GameScreen.getInstance().getBonusValue("Level" + "3_2" + "_jump_bonus");
                    wheelieBonus = GameScreen.getInstance().getBonusValue("Level" + "3_2" + "_wheelie_bonus");
                    crashPenalty = GameScreen.getInstance().getBonusValue("Level" + "3_2" + "_crash_penalty");
                    mainEventBonus0 = GameScreen.getInstance().getLevelScoreLimit("Level" + "3_2" + "_main_event_bonus_after_0_falls");
                    mainEventBonus1 = GameScreen.getInstance().getLevelScoreLimit("Level" + "3_2" + "_main_event_bonus_after_1_falls");
                    mainEventBonus2 = GameScreen.getInstance().getLevelScoreLimit("Level" + "3_2" + "_main_event_bonus_after_2_falls");
                }
            },
            new LevelData()
            {
                {
                    owner = LevelConfig.this;
                    bonusLevel = false;
                    spriteId = 46;
                    badgeId = 47;
                    timeLimit = GameScreen.getInstance().getLevelScoreLimit("Level" + "4_1" + "_time_limit");
                    jumpBonus = GameScreen.getInstance().getBonusValue("Level" + "4_1" + "_jump_bonus");
                    wheelieBonus = GameScreen.getInstance().getBonusValue("Level" + "4_1" + "_wheelie_bonus");
                    crashPenalty = GameScreen.getInstance().getBonusValue("Level" + "4_1" + "_crash_penalty");
                    mainEventBonus0 = GameScreen.getInstance().getLevelScoreLimit("Level" + "4_1" + "_main_event_bonus_after_0_falls");
                    mainEventBonus1 = GameScreen.getInstance().getLevelScoreLimit("Level" + "4_1" + "_main_event_bonus_after_1_falls");
                    mainEventBonus2 = GameScreen.getInstance().getLevelScoreLimit("Level" + "4_1" + "_main_event_bonus_after_2_falls");
                }
            },
            new LevelData()
            {
                {
                    owner = LevelConfig.this;
                    bonusLevel = true;
                    spriteId = 48;
                    badgeId = 49;
                    timeLimit = GameScreen.getInstance().getLevelScoreLimit("Level" + "4_2" + "_time_limit");
                    jumpBonus = GameScreen.getInstance().getBonusValue("Level" + "4_2" + "_jump_bonus");
                    wheelieBonus = GameScreen.getInstance().getBonusValue("Level" + "4_2" + "_wheelie_bonus");
                    crashPenalty = GameScreen.getInstance().getBonusValue("Level" + "4_2" + "_crash_penalty");
                    mainEventBonus0 = GameScreen.getInstance().getLevelScoreLimit("Level" + "4_2" + "_main_event_bonus_after_0_falls");
                    mainEventBonus1 = GameScreen.getInstance().getLevelScoreLimit("Level" + "4_2" + "_main_event_bonus_after_1_falls");
                    mainEventBonus2 = GameScreen.getInstance().getLevelScoreLimit("Level" + "4_2" + "_main_event_bonus_after_2_falls");
                }
            },
            new LevelData()
            {
                {
                    owner = LevelConfig.this;
                    bonusLevel = false;
                    spriteId = 50;
                    badgeId = 51;
                    timeLimit = GameScreen.getInstance().getLevelScoreLimit("Level" + "5_1" + "_time_limit");
                    jumpBonus = GameScreen.getInstance().getBonusValue("Level" + "5_1" + "_jump_bonus");
                    wheelieBonus = GameScreen.getInstance().getBonusValue("Level" + "5_1" + "_wheelie_bonus");
                    crashPenalty = GameScreen.getInstance().getBonusValue("Level" + "5_1" + "_crash_penalty");
                    mainEventBonus0 = GameScreen.getInstance().getLevelScoreLimit("Level" + "5_1" + "_main_event_bonus_after_0_falls");
                    mainEventBonus1 = GameScreen.getInstance().getLevelScoreLimit("Level" + "5_1" + "_main_event_bonus_after_1_falls");
                    mainEventBonus2 = GameScreen.getInstance().getLevelScoreLimit("Level" + "5_1" + "_main_event_bonus_after_2_falls");
                }
            },
            new LevelData()
            {
                {
                    owner = LevelConfig.this;
                    bonusLevel = true;
                    spriteId = 52;
                    badgeId = 53;
                    timeLimit = GameScreen.getInstance().getLevelScoreLimit("Level" + "5_2" + "_time_limit");
                    jumpBonus = GameScreen.getInstance().getBonusValue("Level" + "5_2" + "_jump_bonus");
                    wheelieBonus = GameScreen.getInstance().getBonusValue("Level" + "5_2" + "_wheelie_bonus");
                    crashPenalty = GameScreen.getInstance().getBonusValue("Level" + "5_2" + "_crash_penalty");
                    mainEventBonus0 = GameScreen.getInstance().getLevelScoreLimit("Level" + "5_2" + "_main_event_bonus_after_0_falls");
                    mainEventBonus1 = GameScreen.getInstance().getLevelScoreLimit("Level" + "5_2" + "_main_event_bonus_after_1_falls");
                    mainEventBonus2 = GameScreen.getInstance().getLevelScoreLimit("Level" + "5_2" + "_main_event_bonus_after_2_falls");
                }
            },
        };
    }

    /**
     * Returns the object created at class initialization; every call gives the same instance.
     */
    public static LevelConfig getInstance()
    {
        return instance;
    }

    /**
     * This getter and the ones after it index the table directly with no range check, so an index
     * outside 0 to 9 throws ArrayIndexOutOfBoundsException. For example, getSpriteId(3) reads the
     * "2_2" entry and returns 40.
     */
    public int getSpriteId(int index)
    {
        return levels[index].spriteId;
    }

    public int getBadgeId(int index)
    {
        return levels[index].badgeId;
    }

    public int getTimeLimit(int index)
    {
        return levels[index].timeLimit;
    }

    public float getJumpBonus(int index)
    {
        return levels[index].jumpBonus;
    }

    public float getCrashPenalty(int index)
    {
        return levels[index].crashPenalty;
    }

    public float getWheelieBonus(int index)
    {
        return levels[index].wheelieBonus;
    }

    /**
     * Chooses one of three stored bonuses by the count passed in: 0 gives mainEventBonus0, 1 gives
     * mainEventBonus1, and every other value, including negative counts and counts above 2, gives
     * mainEventBonus2. For example, a count of 5 at index 1 returns the value read for key
     * "Level1_2_main_event_bonus_after_2_falls".
     */
    public int getMainEventBonus(int index, int pauses)
    {
        switch (pauses)
        {
            case 0:
                return levels[index].mainEventBonus0;
            case 1:
                return levels[index].mainEventBonus1;
            default:
                return levels[index].mainEventBonus2;
        }
    }

    public boolean isBonusLevel(int index)
    {
        return levels[index].bonusLevel;
    }

    /**
     * Returns the index after the given one and wraps to 0 at the end of the table: with ten
     * entries, index 4 gives 5 and index 9 gives 0. Any index of 9 or more gives 0. A negative
     * index is only incremented, so -3 gives -2, which the getters then reject with an exception.
     */
    public int getNextLevel(int index)
    {
        if (index >= levels.length - 1)
            return 0;
        else
            return index + 1;
    }
}
