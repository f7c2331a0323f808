/*
 * Holds every on-screen text of the game in one fixed array of 62 strings, filled once by the
 * constructor for whichever language the locale checks report, and handed out by index through
 * getText. The constructor runs six separate language tests in a fixed order: English, Japanese,
 * French, Spanish, Italian, German. It re-initialises LocaleChecks before each test. Every block
 * that passes overwrites all 62 slots, so the last passing test decides the language. When no test
 * passes, the array keeps only nulls and every lookup returns null. An index means the same text
 * in every language, so callers choose a text by number and never by language.
 */
package unnamed;

/**
 * Localized (translated) strings for all the texts shown in the game.
 * The texts of the language reported by {@link LocaleChecks} are filled in;
 * the index of a text is the same for every language.
 */
public class LocalizedStrings extends TextBundleBase {
	
	/**
	 * Indexed by text ID, with the same meaning in every language block: 0–11 menu labels, 12
	 * credits, 13 about text, 14 message for finishing every jump, 15 game over, 16 control
	 * summary, 17–19 end-of-stage results, 20–22 tips, 23–30 short on-screen messages and
	 * countdown digits, 31–33 in-game menu labels, 34–53 level texts, 54–57 help-menu labels,
	 * 58–61 help pages. Length 62 covers exactly 0..61. A new text needs a larger array and an
	 * entry in every block, or that language returns null for it. The field is public, so other
	 * code can read or replace entries without going through getText.
	 */
	public String[] texts = new String[62];
	
	/** Fills the texts for the current language */
	public LocalizedStrings()
	{
		// English
		LocaleChecks.init();
		// The tests are plain ifs, not else-ifs, so every later test still runs after this one
		// matches. Each block assigns all 62 indices, so a later match replaces every English text
		// rather than mixing two languages. LocaleChecks.init() is repeated before each test; the
		// order of these blocks therefore sets the priority when more than one check is true.
		if (LocaleChecks.isEnglish())
		{
		// Indices 0–2 are the first entries of the menu-label group. In every block they are split
		// over two source lines but are otherwise assigned like the rest, so moving them does not
		// change any index.
		this.texts[0]=("ENTER GAME"); this.texts[1]=("SETTINGS");
			this.texts[2]=("HELP");
		
		// Tokens are stored literally: %version in 13, %totalScore in 15, 17 and 19, %levelScore
		// in 17 and 19. This class never replaces them, so the text must reach its caller with the
		// token intact, and a translation must spell each token exactly the same or the value will
		// not appear. Entries 8 and 9 are the two states of the sound toggle. Entries 28–30 hold
		// the digits 3, 2, 1 as text. Level texts come in groups of four: name, dated description,
		// main-event title, main-event description. Level k, counted from 0, starts at 34 + 4k, so
		// k = 2 uses 42–45 and k = 4 uses 50–53.
		this.texts[3]=("BEST SCORES"); this.texts[4]=("QUIT THE GAME"); this.texts[5]=("START NEW GAME"); this.texts[6]=("CONTINUE GAME"); this.texts[7]=("INSTANT GAME"); this.texts[8]=("SOUND <ON>"); this.texts[9]=("SOUND <OFF>"); this.texts[10]=("CREDIT"); this.texts[11]=("ABOUT"); this.texts[12]=("Examplesoft\n" +
				"\n" +
				"Programmers\n" +
				"Peter Hale\n" +
				"Martin Cole\n" +
				"\n" +
				"Artists\n" +
				"Oliver Grant\n" +
				"Leo Brandt\n" +
				"\n" +
				"QA\n" +
				"Victor Lane\n" +
				"\n" +
				"Creative Lead\n" +
				"Samuel Ford\n" +
				"\n" +
				"Producers\n" +
				"Samuel Ford\n" +
				"Ivan Marsh"); this.texts[13]=("Evel Knievel Evel-ution\n" +
				"Version %version \n" +
				"\u00A9 2004 Sample Mobile Publishing. All Rights Reserved.\n" +
				"\n" +
				"Developed by Examplesoft Ltd.\n" +
				"Examplesoft is a registered trademark or trademark of Examplesoft Ltd in the United States and/or other countries."); this.texts[14]=("You have completed all the jumps! You are a true daredevil. Now you are able to play any level by choosing Instant Game!"); this.texts[15]=("Game Over\n" +
				"\n" +
				"Your total score:\n" +
				"%totalScore"); this.texts[16]=("Joypad Left and Right or buttons 4 and 6 to steer. Joypad Up or button 2 to accelerate, joypad Down or button 8 to brake. When in wheelie zone, use Left (4) and Right (6) to Balance."); this.texts[17]=("Well done!\n" +
				"Main Event is cleared!\n" +
				"Your bonus score:\n" +
				"%levelScore\n" +
				"Your total score:\n" +
				"%totalScore"); this.texts[18]=("You failed to clear main event. Go to the next level without bonus scores."); this.texts[19]=("You have passed to the Main Event!\n" +
				"\n" +
				"Your bonus score:\n" +
				"%levelScore\n" +
				"Your total score:\n" +
				"%totalScore\n"); this.texts[20]=("Tip:\n" +
				"Use the OK button to pause game."); this.texts[21]=("Tip:\n" +
				"To accelerate press UP (2) button.\n" +
				"To brake press DOWN (8) button."); this.texts[22]=("Tip:\n" +
				"Use RIGHT (6) or LEFT (4) to balance the wheelie."); this.texts[23]=("GO!"); this.texts[24]=("Two more attempts!"); this.texts[25]=("One more attempt!"); this.texts[26]=("Time's up!"); this.texts[27]=("Well done!"); this.texts[28]=("3"); this.texts[29]=("2"); this.texts[30]=("1"); this.texts[31]=("Continue"); this.texts[32]=("Help"); this.texts[33]=("Main Menu"); this.texts[34]=("Las Vegas"); this.texts[35]=("Las Vegas Jan. I, 1968 Evel crashes in an attempt to clear the fountains in Las Vegas."); this.texts[36]=("Las Vegas Main Event"); this.texts[37]=("Las Vegas Main Event Evel crashes in an attempt to clear the fountains in Las Vegas."); this.texts[38]=("Ontario"); this.texts[39]=("Ontario Feb. 28, 1971 Evel sets World record in Ontario, California by jumping 19 cars."); this.texts[40]=("Ontario Main Event"); this.texts[41]=("Ontario Main Event Evel sets World record in Ontario, California by jumping 19 cars."); this.texts[42]=("Los Angeles"); this.texts[43]=("Los Angeles Feb. 18, 1973 Evel thrills the crowd of 35,000 by flying over 50 cars stacked in the center of the Los Angeles Coliseum."); this.texts[44]=("Los Angeles Main Event"); this.texts[45]=("Los Angeles Main Event Evel thrills the crowd of 35,000 by flying over 50 cars stacked in the center of the Los Angeles Coliseum."); this.texts[46]=("Canadian Exposition"); this.texts[47]=("Canadian Exposition August 20, 1974 In this jump Evel clears 13 eight foot wide trucks at the Canadian National Exposition."); this.texts[48]=("Canadian Exposition Main Event"); this.texts[49]=("Canadian Exposition Main Event In this jump Evel clears 13 eight foot wide trucks at the Canadian National Exposition."); this.texts[50]=("Ohio"); this.texts[51]=("Ohio October 25, 1975 Evel successfully jumps 14 buses at King's Island in Ohio."); this.texts[52]=("Ohio Main Event"); this.texts[53]=(" Ohio Main Event Evel successfully jumps 14 buses at King's Island in Ohio."); this.texts[54]=("INTRODUCTION"); this.texts[55]=("RULES"); this.texts[56]=("CONTROLS"); this.texts[57]=("BACK"); this.texts[58]=("Ride as Evel through his \"World Famous\" jumps: Las Vegas, Ontario, Los Angeles Coliseum, Canadian Exposition and Kings Island Ohio. Score points by completing jumps in the allotted time, then gain bonus points for completing the 'Main Event'. "); this.texts[59]=("You have a limited amount of time to reach the maximum value of the Stunt-meter and pass through to the Main event. If you fail to reach this maximum,  a life is lost and you restart from the beginning of the level.  If the task is completed, you get a bonus score and pass to the Main Event.\n" +
				"\n" +
				"The Main event phase is a single jump, representing one of Evel\u2019s career landmarks. If the jump is completed successfully, you receive bonus points. If not, you advance to a next level without getting a bonus. \n" +
				"You have 3 attempts to complete this jump.  The number of bonus points differs depending on whether or not you complete it on your first attempt.\n"); this.texts[60]=("Acceleration and braking: To increase Evel's speed, press and hold UP or 2, to decrease press DOWN or 8. The current speed is shown in the speedometer. \n" +
				"Weight balancing: To balance Evel's weight whilst wheelie-ing, press RIGHT (6) or LEFT (4). Fight with gravity to maintain balance, use the balance meter to gauge your input."); this.texts[61]=("Use LEFT (4) and RIGHT (6) to maintain balance.");
		}
		
		// Japanese
		LocaleChecks.init();
			if (LocaleChecks.isJapanese())
				{
				// Same three menu labels as the first assignments of every block, at the same
				// indices 0–2, so a menu built from 0, 1, 2 shows the matching entries in any
				// language.
				this.texts[0]=("\u30B2\u30FC\u30E0\u958B\u59CB"); this.texts[1]=("\u8A2D\u5B9A");
				this.texts[2]=("\u30D8\u30EB\u30D7");
			
			// Index 12 is character-for-character the same credits text as in the English block,
			// and 28–30 are the same digits, so those entries do not change when the language
			// changes. The %version, %totalScore and %levelScore tokens stay in plain Latin
			// letters inside the escaped text of 13, 15, 17 and 19. Any token-replacement step
			// therefore works the same here as for English.
			this.texts[3]=("\u30D9\u30B9\u30C8\u30B9\u30B3\u30A2"); this.texts[4]=("\u30B2\u30FC\u30E0\u7D42\u4E86"); this.texts[5]=("\u65B0\u3057\u3044\u30B2\u30FC\u30E0\u306E\u958B\u59CB"); this.texts[6]=("\u30B2\u30FC\u30E0\u3092\u7D9A\u3051\u308B"); this.texts[7]=("\u30A4\u30F3\u30B9\u30BF\u30F3\u30C8\u30B2\u30FC\u30E0"); this.texts[8]=("\u30B5\u30A6\u30F3\u30C9 <\u30AA\u30F3>"); this.texts[9]=("\u30B5\u30A6\u30F3\u30C9 <\u30AA\u30D5>"); this.texts[10]=("\u30AF\u30EC\u30B8\u30C3\u30C8"); this.texts[11]=("\u8AAC\u660E"); this.texts[12]=("Examplesoft\n" +
				"\n" +
				"Programmers\n" +
				"Peter Hale\n" +
				"Martin Cole\n" +
				"\n" +
				"Artists\n" +
				"Oliver Grant\n" +
				"Leo Brandt\n" +
				"\n" +
				"QA\n" +
				"Victor Lane\n" +
				"\n" +
				"Creative Lead\n" +
				"Samuel Ford\n" +
				"\n" +
				"Producers\n" +
				"Samuel Ford\n" +
				"Ivan Marsh"); this.texts[13]=("Evel Knievel Evel-ution\n" +
				"Version %version \u00A9 2004 Sample Mobile Publishing All Rights Reserved\n" +
				"\n" +
				"Examplesoft Ltd \u958B\u767A\u3002\n" +
				"Examplesoft \u306F\u5408\u8846\u56FD\u304A\u3088\u3073/\u307E\u305F\u306F\u305D\u306E\u4ED6\u306E\u56FD\u304A\u3088\u3073\u5730\u57DF\u306B\u304A\u3044\u3066\u3001Examplesoft Ltd \u306E\u5546\u6A19\u307E\u305F\u306F\u767B\u9332\u5546\u6A19\u3067\u3059\u3002"); this.texts[14]=("\u3059\u3079\u3066\u306E\u30B8\u30E3\u30F3\u30D7\u3092\u30AF\u30EA\u30A2\uFF01 \u3080\u3053\u3046\u307F\u305A\u306A\u91CE\u90CE\u3060\u3002 \u300C\u30A4\u30F3\u30B9\u30BF\u30F3\u30C8\u30B2\u30FC\u30E0\u300D\u3067\u30B9\u30C6\u30FC\u30B8\u306E\u9078\u629E\u304C\u53EF\u80FD\u306B\u306A\u308A\u307E\u3057\u305F\u3002"); this.texts[15]=("\u30B2\u30FC\u30E0\u30AA\u30FC\u30D0\u30FC\n" +
				"\n" +
				"\u5408\u8A08\u30B9\u30B3\u30A2\uFF1A\n" +
				"%totalScore"); this.texts[16]=("\u30B8\u30E7\u30A4\u30D1\u30C3\u30C9\u306E\u5DE6\u53F3\u307E\u305F\u306F\u30C6\u30F3\u30AD\u30FC\u306E 4 \u3068 6 \u3067\u30CF\u30F3\u30C9\u30EB\u64CD\u4F5C\u3002\u30B8\u30E7\u30A4\u30D1\u30C3\u30C9\u306E\u4E0A\u307E\u305F\u306F\u30C6\u30F3\u30AD\u30FC\u306E 2 \u3067\u30A2\u30AF\u30BB\u30EB\u3001\u30B8\u30E7\u30A4\u30D1\u30C3\u30C9\u306E\u4E0B\u307E\u305F\u306F\u30C6\u30F3\u30AD\u30FC\u306E 8 \u3067\u30D6\u30EC\u30FC\u30AD\u3002\u30A6\u30A3\u30EA\u30FC\u30E2\u30FC\u30C9\u306F\u5DE6\u53F3\u306E\u30AD\u30FC\u307E\u305F\u306F\u30C6\u30F3\u30AD\u30FC\u306E 4 \u3068 6 \u3067\u30D0\u30E9\u30F3\u30B9\u8ABF\u6574\u3002"); this.texts[17]=("\u30B0\u30C3\u30C9\u30B8\u30E7\u30D6\uFF01\n" +
				"\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u3092\u30AF\u30EA\u30A2\uFF01\n" +
				"\u30DC\u30FC\u30CA\u30B9\uFF1A\n" +
				"%levelScore\n" +
				"\u5408\u8A08\u30B9\u30B3\u30A2\uFF1A\n" +
				"%totalScore"); this.texts[18]=("\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u3092\u30AF\u30EA\u30A2\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002 \u30DC\u30FC\u30CA\u30B9\u306A\u3057\u3067\u6B21\u306E\u30B9\u30C6\u30FC\u30B8\u306B\u9032\u307F\u307E\u3059\u3002"); this.texts[19]=("\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u306B\u51FA\u5834\uFF01\n" +
				"\n" +
				"\u30DC\u30FC\u30CA\u30B9\uFF1A\n" +
				"%levelScore\n" +
				"\u5408\u8A08\u30B9\u30B3\u30A2\uFF1A\n" +
				"%totalScore\n"); this.texts[20]=("\u30D2\u30F3\u30C8\uFF1A\n" +
				"OK \u3067\u4E00\u6642\u505C\u6B62\u3057\u307E\u3059\u3002"); this.texts[21]=("\u30D2\u30F3\u30C8\uFF1A\n" +
				"\u4E0A\u307E\u305F\u306F\u30C6\u30F3\u30AD\u30FC\u306E 2 \u3092\u62BC\u3059\u3068\u30A2\u30AF\u30BB\u30EB\u3002\n" +
				"\u4E0B\u307E\u305F\u306F\u30C6\u30F3\u30AD\u30FC\u306E 8 \u3092\u62BC\u3059\u3068\u30D6\u30EC\u30FC\u30AD\u3002"); this.texts[22]=("\u30D2\u30F3\u30C8\uFF1A\n" +
				"\u30A6\u30A3\u30EA\u30FC\u30E2\u30FC\u30C9\u306F\u5DE6 (4) \u3084\u53F3 (6) \u30AD\u30FC\u3067\u30D0\u30E9\u30F3\u30B9\u8ABF\u6574\u3002"); this.texts[23]=("GO\uFF01"); this.texts[24]=("\u30C1\u30E3\u30F3\u30B9\u306F\u3042\u3068 2 \u56DE\uFF01"); this.texts[25]=("\u30C1\u30E3\u30F3\u30B9\u306F\u3042\u3068 1 \u56DE\uFF01"); this.texts[26]=("\u30BF\u30A4\u30E0\u30A2\u30C3\u30D7\uFF01"); this.texts[27]=("\u30B0\u30C3\u30C9\u30B8\u30E7\u30D6\uFF01"); this.texts[28]=("3"); this.texts[29]=("2"); this.texts[30]=("1"); this.texts[31]=("\u7D9A\u884C"); this.texts[32]=("\u30D8\u30EB\u30D7"); this.texts[33]=("\u30E1\u30A4\u30F3\u30E1\u30CB\u30E5\u30FC"); this.texts[34]=("\u30E9\u30B9\u30D9\u30AC\u30B9"); this.texts[35]=("1968 \u5E74 1 \u6708 1 \u65E5\u3001\u30E9\u30B9\u30D9\u30AC\u30B9\u3002Evel \u306F\u5674\u6C34\u3092\u98DB\u3073\u8D8A\u305D\u3046\u3068\u3057\u3066\u5931\u6557\u3001\u6FC0\u7A81\u3057\u305F\u3002"); this.texts[36]=("\u30E9\u30B9\u30D9\u30AC\u30B9\u306E\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8"); this.texts[37]=("\u30E9\u30B9\u30D9\u30AC\u30B9\u306E\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u3002Evel \u306F\u5674\u6C34\u3092\u98DB\u3073\u8D8A\u305D\u3046\u3068\u3057\u3066\u5931\u6557\u3001\u6FC0\u7A81\u3057\u305F\u3002"); this.texts[38]=("\u30AA\u30F3\u30BF\u30EA\u30AA"); this.texts[39]=("1971 \u5E74 2 \u6708 28 \u65E5\u3001\u30AA\u30F3\u30BF\u30EA\u30AA\u3002Evel \u306F\u30AB\u30EA\u30D5\u30A9\u30EB\u30CB\u30A2\u5DDE\u30AA\u30F3\u30BF\u30EA\u30AA\u306B\u304A\u3044\u3066\u300119 \u53F0\u306E\u8ECA\u3092\u98DB\u3073\u8D8A\u3057\u3001\u4E16\u754C\u8A18\u9332\u3092\u4F5C\u3063\u305F\u3002"); this.texts[40]=("\u30AA\u30F3\u30BF\u30EA\u30AA\u306E\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8"); this.texts[41]=("\u30AA\u30F3\u30BF\u30EA\u30AA\u306E\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u3002Evel \u306F\u30AB\u30EA\u30D5\u30A9\u30EB\u30CB\u30A2\u5DDE\u30AA\u30F3\u30BF\u30EA\u30AA\u306B\u304A\u3044\u3066\u300119 \u53F0\u306E\u8ECA\u3092\u98DB\u3073\u8D8A\u3057\u3001\u4E16\u754C\u8A18\u9332\u3092\u4F5C\u3063\u305F\u3002"); this.texts[42]=("\u30ED\u30B5\u30F3\u30BC\u30EB\u30B9"); this.texts[43]=("1973 \u5E74 2 \u6708 18 \u65E5\u3001\u30ED\u30B5\u30F3\u30BC\u30EB\u30B9\u3002Evel \u306F\u3001\u30ED\u30B5\u30F3\u30BC\u30EB\u30B9\u30B3\u30ED\u30B7\u30A2\u30E0\u306E\u4E2D\u592E\u306B\u7A4D\u307F\u4E0A\u3052\u3089\u308C\u305F 50 \u53F0\u306E\u8ECA\u3092\u98DB\u3073\u8D8A\u3057\u30013 \u4E07 5 \u5343\u4EBA\u306E\u89B3\u8846\u3092\u611F\u52D5\u3055\u305B\u305F\u3002"); this.texts[44]=("\u30ED\u30B5\u30F3\u30BC\u30EB\u30B9\u306E\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8"); this.texts[45]=("\u30ED\u30B5\u30F3\u30BC\u30EB\u30B9\u306E\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u3002Evel \u306F\u3001\u30ED\u30B5\u30F3\u30BC\u30EB\u30B9\u30B3\u30ED\u30B7\u30A2\u30E0\u306E\u4E2D\u592E\u306B\u7A4D\u307F\u4E0A\u3052\u3089\u308C\u305F 50 \u53F0\u306E\u8ECA\u3092\u98DB\u3073\u8D8A\u3057\u30013 \u4E07 5 \u5343\u4EBA\u306E\u89B3\u8846\u3092\u611F\u52D5\u3055\u305B\u305F\u3002"); this.texts[46]=("\u30AB\u30CA\u30C0 EXPO"); this.texts[47]=("1974 \u5E74 8 \u6708 20 \u65E5\u3001\u30AB\u30CA\u30C0 EXPO\u3002Evel \u306F\u3001\u30AB\u30CA\u30C0 EXPO \u306B\u304A\u3044\u3066\u3001\u6A2A\u5E45\u304C 2.5 \u30E1\u30FC\u30C8\u30EB\u3082\u3042\u308B\u30C8\u30E9\u30C3\u30AF 13 \u53F0\u3092\u98DB\u3073\u8D8A\u3059\u3053\u3068\u306B\u6210\u529F\u3002"); this.texts[48]=("\u30AB\u30CA\u30C0 EXPO \u306E\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8"); this.texts[49]=("\u30AB\u30CA\u30C0 EXPO \u306E\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u3002Evel \u306F\u3001\u30AB\u30CA\u30C0 EXPO \u306B\u304A\u3044\u3066\u3001\u6A2A\u5E45\u304C 2.5 \u30E1\u30FC\u30C8\u30EB\u3082\u3042\u308B\u30C8\u30E9\u30C3\u30AF 13 \u53F0\u3092\u98DB\u3073\u8D8A\u3059\u3053\u3068\u306B\u6210\u529F\u3002"); this.texts[50]=("\u30AA\u30CF\u30A4\u30AA"); this.texts[51]=("1975 \u5E74 10 \u6708 25 \u65E5\u3001\u30AA\u30CF\u30A4\u30AA\u3002Evel \u306F\u30AA\u30CF\u30A4\u30AA\u5DDE\u30AD\u30F3\u30B0\u30B9\u30A2\u30A4\u30E9\u30F3\u30C9\u306B\u304A\u3044\u3066\u300114 \u53F0\u306E\u30D0\u30B9\u3092\u98DB\u3073\u8D8A\u3059\u3053\u3068\u306B\u6210\u529F\u3057\u305F\u3002"); this.texts[52]=("\u30AA\u30CF\u30A4\u30AA\u306E\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8"); this.texts[53]=("\u30AA\u30CF\u30A4\u30AA\u306E\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u3002Evel \u306F\u30AA\u30CF\u30A4\u30AA\u5DDE\u30AD\u30F3\u30B0\u30B9\u30A2\u30A4\u30E9\u30F3\u30C9\u306B\u304A\u3044\u3066\u300114 \u53F0\u306E\u30D0\u30B9\u3092\u98DB\u3073\u8D8A\u3059\u3053\u3068\u306B\u6210\u529F\u3057\u305F\u3002"); this.texts[54]=("\u30A4\u30F3\u30C8\u30ED\u30C0\u30AF\u30B7\u30E7\u30F3"); this.texts[55]=("\u30EB\u30FC\u30EB"); this.texts[56]=("\u64CD\u4F5C\u65B9\u6CD5"); this.texts[57]=("\u623B\u308B"); this.texts[58]=("\u30AA\u30FC\u30C8\u30D0\u30A4\u306E\u30B9\u30BF\u30F3\u30C8\u30DE\u30F3 Evel \u3068\u3057\u3066\u3001\"\u4E16\u754C\u7684\u306B\u6709\u540D\u306A\"\u30B8\u30E3\u30F3\u30D7\u5927\u4F1A\u306B\u6311\u6226\u3057\u3066\u307F\u307E\u3057\u3087\u3046\u3002\u958B\u50AC\u5730\u306F\u30E9\u30B9\u30D9\u30AC\u30B9\u3001\u30AA\u30F3\u30BF\u30EA\u30AA\u3001\u30ED\u30B5\u30F3\u30BC\u30EB\u30B9\u30B3\u30ED\u30B7\u30A2\u30E0\u3001\u30AB\u30CA\u30C0 EXPO\u3001\u30AA\u30F3\u30BF\u30EA\u30AA\u5DDE\u30AD\u30F3\u30B0\u30B9\u30A2\u30A4\u30E9\u30F3\u30C9\u3067\u3059\u3002 \u5236\u9650\u6642\u9593\u5185\u306B\u3059\u3079\u3066\u306E\u30B8\u30E3\u30F3\u30D7\u3092\u30AF\u30EA\u30A2\u3067\u304D\u308C\u3070\u30DD\u30A4\u30F3\u30C8\u30B2\u30C3\u30C8\u3002\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u3092\u30AF\u30EA\u30A2\u3059\u308C\u3070\u30DC\u30FC\u30CA\u30B9\u30DD\u30A4\u30F3\u30C8\u304C\u3082\u3089\u3048\u307E\u3059\u3002"); this.texts[59]=("\u5236\u9650\u6642\u9593\u5185\u306B\u30B9\u30BF\u30F3\u30C8\u30E1\u30FC\u30BF\u30FC\u3092 100% \u30B2\u30C3\u30C8\u3059\u308B\u3068\u3001\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u306B\u51FA\u5834\u3067\u304D\u307E\u3059\u3002 100% \u30B2\u30C3\u30C8\u3067\u304D\u306A\u304B\u3063\u305F\u5834\u5408\u306F\u3001\u305D\u306E\u6311\u6226\u306F\u5931\u6557\u3068\u307F\u306A\u3055\u308C\u3001\u30B9\u30C6\u30FC\u30B8\u306E\u6700\u521D\u304B\u3089\u3084\u308A\u76F4\u3057\u306B\u306A\u308A\u307E\u3059\u3002 \u6761\u4EF6\u3092\u30AF\u30EA\u30A2\u3067\u304D\u308C\u3070\u3001\u30DC\u30FC\u30CA\u30B9\u30DD\u30A4\u30F3\u30C8\u3092\u7372\u5F97\u3057\u3001\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u306B\u51FA\u5834\u3067\u304D\u307E\u3059\u3002\n" +
				"\n" +
				"\u30E1\u30A4\u30F3\u30A4\u30D9\u30F3\u30C8\u306F\u3001Evel \u306E\u7D4C\u6B74\u306E\u4E2D\u3067\u30D3\u30C3\u30B0\u30A4\u30D9\u30F3\u30C8\u3068\u3057\u3066\u77E5\u3089\u308C\u3066\u3044\u308B\u30B7\u30F3\u30B0\u30EB\u30B8\u30E3\u30F3\u30D7\u3067\u3059\u3002 \u30B8\u30E3\u30F3\u30D7\u306B\u6210\u529F\u3059\u308C\u3070\u3001\u30DC\u30FC\u30CA\u30B9\u30DD\u30A4\u30F3\u30C8\u3092\u7372\u5F97\u3067\u304D\u307E\u3059\u3002 \u5931\u6557\u3057\u3066\u3082\u6B21\u306E\u30B9\u30C6\u30FC\u30B8\u306B\u9032\u3081\u307E\u3059\u304C\u3001\u30DC\u30FC\u30CA\u30B9\u30DD\u30A4\u30F3\u30C8\u306F\u3082\u3089\u3048\u307E\u305B\u3093\u3002 \n" +
				"\u30C1\u30E3\u30F3\u30B9\u306F 3 \u56DE\u307E\u3067\u3067\u3059\u3002 \u30B8\u30E3\u30F3\u30D7\u304C 1 \u56DE\u76EE\u3067\u6210\u529F\u3057\u305F\u5834\u5408\u306F\u3001\u30DC\u30FC\u30CA\u30B9\u30DD\u30A4\u30F3\u30C8\u304C\u3055\u3089\u306B\u30A2\u30C3\u30D7\u3057\u307E\u3059\u3002\n"); this.texts[60]=("\u30A2\u30AF\u30BB\u30EB\u3068\u30D6\u30EC\u30FC\u30AD\uFF1A\u52A0\u901F\u3059\u308B\u306B\u306F\u4E0A\u30DC\u30BF\u30F3\u307E\u305F\u306F\u30C6\u30F3\u30AD\u30FC\u306E 2 \u3092\u3001\u6E1B\u901F\u3059\u308B\u306B\u306F\u4E0B\u30DC\u30BF\u30F3\u307E\u305F\u306F\u30C6\u30F3\u30AD\u30FC\u306E 8 \u3092\u62BC\u3057\u307E\u3057\u3087\u3046\u3002\u73FE\u5728\u306E\u901F\u5EA6\u306F\u30B9\u30D4\u30FC\u30C9\u30E1\u30FC\u30BF\u30FC\u306B\u8868\u793A\u3055\u308C\u307E\u3059\u3002\u30D0\u30E9\u30F3\u30B9\u8ABF\u6574\uFF1A\u30A6\u30A3\u30EA\u30FC\u8D70\u884C\u4E2D\u306B\u30D0\u30E9\u30F3\u30B9\u3092\u3068\u308B\u306B\u306F\u3001\u5DE6 (4) \u3084\u53F3 (6) \u30AD\u30FC\u3092\u62BC\u3057\u307E\u3057\u3087\u3046\u3002\u91CD\u91CF\u3092\u3046\u307E\u304F\u8ABF\u6574\u3057\u3066\u30D0\u30E9\u30F3\u30B9\u3092\u3068\u308A\u307E\u3057\u3087\u3046\u3002\u30D0\u30E9\u30F3\u30B9\u30E1\u30FC\u30BF\u30FC\u306B\u6CE8\u610F\u3057\u307E\u3057\u3087\u3046\u3002"); this.texts[61]=("\u5DE6 (4) \u304A\u3088\u3073\u53F3 (6) \u306E\u30AD\u30FC\u3067\u30D0\u30E9\u30F3\u30B9\u8ABF\u6574\u3002");
				}
		
		// French
		LocaleChecks.init();
			if (LocaleChecks.isFrench())
				{
				this.texts[0]=("LANCER LE JEU"); this.texts[1]=("PARAM\u00C8TRES");
				this.texts[2]=("AIDE");
			
			this.texts[3]=("MEILLEURS SCORES"); this.texts[4]=("QUITTER LA PARTIE"); this.texts[5]=("NOUVELLE PARTIE"); this.texts[6]=("CONTINUER PARTIE"); this.texts[7]=("PARTIE INSTANTAN\u00C9E"); this.texts[8]=("SON <OUI>"); this.texts[9]=("SON <NON>"); this.texts[10]=("CR\u00C9DITS"); this.texts[11]=("\u00C0 PROPOS DE"); this.texts[12]=("Examplesoft\n" +
				"\n" +
				"Programmeurs\n" +
				"Peter Hale\n" +
				"Martin Cole\n" +
				"\n" +
				"Graphistes\n" +
				"Oliver Grant\n" +
				"Leo Brandt\n" +
				"\n" +
				"AQ\n" +
				"Victor Lane\n" +
				"\n" +
				"Directeur cr\u00e9atif\n" +
				"Samuel Ford\n" +
				"\n" +
				"Producteurs\n" +
				"Samuel Ford\n" +
				"Ivan Marsh"); this.texts[13]=("Evel Knievel Evel-ution \n" +
				"Version %version \u00A9 2004 Sample \n" +
				"Mobile Publishing. Tous droits \n" +
				"r\u00e9serv\u00e9s.\n" +
				"\n" +
				"D\u00e9velopp\u00e9 par Examplesoft Ltd.\n" +
				"Examplesoft est une marque d\u00e9pos\u00e9e ou \n" +
				"une marque de Examplesoft Ltd aux \u00c9tats-Unis \n" +
				"et/ou dans d'autres pays."); this.texts[14]=("Vous avez r\u00e9ussi tous les sauts\u00a0! Vous \u00eates un v\u00e9ritable casse-cou. Vous pouvez d\u00e9sormais jouer dans n'importe quel niveau en s\u00e9lectionnant Partie instantan\u00e9e\u00a0!"); this.texts[15]=("Partie termin\u00e9e\n" +
				"\n" +
				"Votre score final\u00a0:\n" +
				"%totalScore"); this.texts[16]=("Appuyez vers la gauche et la droite ou sur les touches 4 et 6 pour vous diriger. Appuyez vers le haut ou sur la touche 2 pour acc\u00e9l\u00e9rer et appuyez vers le bas ou sur la touche 8 pour freiner. Dans la zone de roue arri\u00e8re, appuyez vers la gauche (4) et la droite (6) pour trouver l'\u00e9quilibre."); this.texts[17]=("Bravo\u00a0!\n" +
				"Vous avez r\u00e9ussi l'\u00e9preuve principale\u00a0!\n" +
				"Votre score bonus\u00a0:\n" +
				"%levelScore\n" +
				"Votre score final\u00a0:\n" +
				"%totalScore"); this.texts[18]=("Vous n'avez pas r\u00e9ussi \u00e0 terminer l'\u00e9preuve principale. Acc\u00e9der au niveau suivant sans scores bonus."); this.texts[19]=("Vous avez r\u00e9ussi \u00e0 acc\u00e9der \u00e0 l'\u00e9preuve principale\u00a0!\n" +
				"\n" +
				"Votre score bonus\u00a0:\n" +
				"%levelScore\n" +
				"Votre score final\u00a0:\n" +
				"%totalScore\n"); this.texts[20]=("Conseil\u00a0:\n" +
				"Appuyez sur le bouton OK pour mettre la partie en pause."); this.texts[21]=("Conseil :\n" +
				"Pour acc\u00e9l\u00e9rer, appuyez vers le HAUT (2).\n" +
				"Pour freiner, appuyez vers le BAS (8)."); this.texts[22]=("Conseil :\n" +
				"Appuyez vers la DROITE (6) or la GAUCHE (4) pour trouver l'\u00e9quilibre lors d'une roue arri\u00e8re."); this.texts[23]=("GO\u00a0!"); this.texts[24]=("Encore deux tentatives\u00a0!"); this.texts[25]=("Encore une tentative\u00a0!"); this.texts[26]=("C'est fini\u00a0!"); this.texts[27]=("Bravo\u00a0!"); this.texts[28]=("3"); this.texts[29]=("2"); this.texts[30]=("1"); this.texts[31]=("Continuer"); this.texts[32]=("Aide"); this.texts[33]=("Menu principal"); this.texts[34]=("Las Vegas"); this.texts[35]=("Las Vegas 1er janvier 1968 Evel a un accident en tentant de sauter au-dessus des fontaines \u00e0 Las Vegas."); this.texts[36]=("\u00c9preuve principale de Las Vegas"); this.texts[37]=("\u00c9preuve principale de Las Vegas Evel a un accident en tentant de sauter au-dessus des fontaines \u00e0 Las Vegas."); this.texts[38]=("Ontario"); this.texts[39]=("Ontario 28 f\u00e9vrier 1971 Evel \u00e9tablit un record du monde \u00e0 Ontario, en Californie en sautant par-dessus 19 voitures."); this.texts[40]=("\u00c9preuve principale d'Ontario"); this.texts[41]=("\u00c9preuve principale d'Ontario Evel \u00e9tablit un record du monde \u00e0 Ontario, en Californie en sautant par-dessus 19 voitures."); this.texts[42]=("Los Angeles"); this.texts[43]=("Los Angeles 18 f\u00e9vrier 1973 Devant 35\u00a0000 spectateurs, Evel effectue un vol plan\u00e9 au-dessus de plus de 50 voitures rassembl\u00e9es dans le Coliseum de Los Angeles."); this.texts[44]=("\u00c9preuve principale de Los Angeles"); this.texts[45]=("\u00c9preuve principale de Los Angeles Devant 35\u00a0000 spectateurs, Evel effectue un vol plan\u00e9 au-dessus de plus de 50 voitures rassembl\u00e9es dans le Coliseum de Los Angeles."); this.texts[46]=("Exposition canadienne"); this.texts[47]=("Exposition canadienne 20 ao\u00fbt 1974 Dans ce saut, Evel saute par-dessus 13 camions de 2,44\u00a0m de large lors de l'exposition nationale canadienne."); this.texts[48]=("\u00c9preuve principale de l'exposition nationale canadienne"); this.texts[49]=("\u00c9preuve principale de l'exposition nationale canadienne Dans ce saut, Evel saute par-dessus 13 camions de 2,44\u00a0m de large lors de l'exposition nationale canadienne."); this.texts[50]=("Ohio"); this.texts[51]=("Ohio 25 octobre 1975 Evel r\u00e9ussit \u00e0 sauter par-dessus 14 bus \u00e0 King's Island, dans l'Ohio."); this.texts[52]=("\u00c9preuve principale de l'Ohio"); this.texts[53]=("\u00c9preuve principale de l'Ohio Evel r\u00e9ussit \u00e0 sauter par-dessus 14 bus \u00e0 King's Island, dans l'Ohio."); this.texts[54]=("INTRODUCTION"); this.texts[55]=("R\u00c8GLES"); this.texts[56]=("COMMANDES"); this.texts[57]=("RETOUR"); this.texts[58]=("Endossez le r\u00f4le d'Evel et tentez de r\u00e9ussir ses sauts \"c\u00e9l\u00e8bres dans le monde entier\"\u00a0: Las Vegas, Ontario, le Coliseum de Los Angeles, l'exposition canadienne et King's Island, dans l'Ohio. Vous marquerez des points en r\u00e9ussissant les sauts dans les d\u00e9lais impartis et vous gagnerez des points suppl\u00e9mentaires en r\u00e9ussissant \"l'\u00e9preuve principale\"."); this.texts[59]=("Vous disposez d'un temps limit\u00e9 pour remplir l'indicateur de cascades au maximum et r\u00e9ussir l'\u00e9preuve principale. Si vous n'atteignez pas cette valeur maximale, vous perdez une vie et vous devez recommencer au d\u00e9but du niveau. Si vous r\u00e9ussissez, vous obtenez un score bonus et vous acc\u00e9dez \u00e0 l'\u00e9preuve principale.\n" +
				"\n" +
				"L'\u00e9preuve principale est un saut qui repr\u00e9sente l'une des plus grandes cascades d'Evel. En r\u00e9ussissant le saut, vous obtiendrez des points bonus. Dans le cas contraire, vous passerez au niveau suivant sans avoir gagn\u00e9 de bonus. \n" +
				"Vous disposez de 3 tentatives pour r\u00e9ussir ce saut. Le nombre de points bonus sera diff\u00e9rent selon que vous r\u00e9ussissiez du premier coup ou pas.\n"); this.texts[60]=("Acc\u00e9l\u00e9ration et freinage : pour acc\u00e9l\u00e9rer, maintenez la touche HAUT ou 2 enfonc\u00e9e et pour freiner, faites de m\u00eame avec la touche BAS ou 8. La vitesse actuelle s'affiche sur l'indicateur de vitesse. \n" +
				"\u00c9quilibrage : pour \u00e9quilibrer le poids d'Evel lors d'une roue arri\u00e8re, appuyez vers la DROITE (6) ou la GAUCHE (4). Faites en sorte de garder l'\u00e9quilibre en utilisant l'indicateur."); this.texts[61]=("Appuyez vers la GAUCHE (4) et la DROITE (6) pour trouver l'\u00e9quilibre.");
				}
			
		// Spanish
		LocaleChecks.init();
			// Fourth independent test, again replacing all 62 indices when it passes. Several
			// texts here end with an extra "\n" or a concatenated "" (13, 21, 22, 60), so their
			// last line may be empty when split on line breaks. The level-text group 34–53 keeps
			// the same four-per-level layout: 34 + 4k, 35 + 4k, 36 + 4k, 37 + 4k for level k.
			if (LocaleChecks.isSpanish())
				{
				this.texts[0]=("COMENZAR PARTIDA"); this.texts[1]=("CONFIGURACI\u00d3N");
				this.texts[2]=("AYUDA");
			
			// The tokens %version, %totalScore and %levelScore sit in 13, 15, 17 and 19 exactly as
			// in the other blocks. Entries 8 and 9 still form the sound-toggle pair, and 28–30
			// keep the digits 3, 2, 1. Index 13 contains two consecutive blank lines ("\n\n\n"),
			// so splitting it on line breaks yields empty entries between its paragraphs.
			this.texts[3]=("MEJORES PUNTUACIONES"); this.texts[4]=("SALIR DEL JUEGO"); this.texts[5]=("COMENZAR UNA NUEVA PARTIDA"); this.texts[6]=("CONTINUAR CON LA PARTIDA"); this.texts[7]=("PARTIDA INSTANT\u00c1NEA"); this.texts[8]=("ACTIVAR SONIDO"); this.texts[9]=("DESACTIVAR sonido"); this.texts[10]=("CR\u00c9DITOS"); this.texts[11]=("INFORMACI\u00d3N"); this.texts[12]=("Examplesoft\n" +
				"\n" +
				"Programadores\n" +
				"Peter Hale\n" +
				"Martin Cole\n" +
				"\n" +
				"Dise\u00f1o art\u00edstico\n" +
				"Oliver Grant\n" +
				"Leo Brandt\n" +
				"\n" +
				"Pruebas\n" +
				"Victor Lane\n" +
				"\n" +
				"Director creativo\n" +
				"Samuel Ford\n" +
				"\n" +
				"Productores\n" +
				"Samuel Ford\n" +
				"Ivan Marsh"); this.texts[13]=("Evel Knievel Evel-ution\n" +
				"Versi\u00f3n %version \n" +
				"\u00a9 2004 Sample Mobile Publishing. Todos los derechos reservados.\n" +
				"\n" +
				"\n" +
				"Desarrollado por Examplesoft Ltd.\n" +
				"Examplesoft es una marca comercial registrada o marca comercial de Examplesoft Ltd en los Estados Unidos y otros pa\u00edses.\n" +
				""); this.texts[14]=("\u00a1Has completado todos los saltos! Eres un as de las acrobacias. Ahora podr\u00e1s jugar en cualquier nivel seleccionando Partida instant\u00e1nea."); this.texts[15]=("Fin del juego\n" +
				"\n" +
				"Puntuaci\u00f3n total:\n" +
				"%totalScore"); this.texts[16]=("Girar: mueve el joystick a la izquierda o a la derecha o pulsa 4 y 6. Para acelerar mueve el joystick hacia arriva o pulsa el bot\u00f3n 2; para frenar mueve el joystick hacia abajo o pulsa el bot\u00f3n 8. En la zona de caballito, pulsa el bot\u00f3n 4 (Izq.) y 6 (Dcha.) para guardar el equilibrio."); this.texts[17]=("\u00a1Excelente!\n" +
				"Has completado el evento principal.\n" +
				"Puntuaci\u00f3n extra:\n" +
				"%levelScore\n" +
				"Puntuaci\u00f3n total:\n" +
				"%totalScore"); this.texts[18]=("No has logrado completar el evento principal. Pasar\u00e1s al siguiente nivel, pero sin puntos extra."); this.texts[19]=("Has accedido al evento principal.\n" +
				"\n" +
				"Puntuaci\u00f3n extra:\n" +
				"%levelScore\n" +
				"Puntuaci\u00f3n total:\n" +
				"%totalScore\n"); this.texts[20]=("Consejo:\n" +
				"Usa el bot\u00f3n ACEPTAR para hacer una pausa."); this.texts[21]=("Consejo:\n" +
				"Pulsa el bot\u00f3n ARRIBA (2) para acelerar.\n" +
				"Pulsa el bot\u00f3n ABAJO (8) para frenar.\n"); this.texts[22]=("Consejo:\n" +
				"Cuando hagas el caballito, guarda el equilibrio pulsando IZQUIERDA (4) y DERECHA (6).\n" +
				""); this.texts[23]=("\u00a1ADELANTE!"); this.texts[24]=("\u00a1Te quedan dos intentos!"); this.texts[25]=("\u00a1Te queda un intento!"); this.texts[26]=("Se acab\u00f3 el tiempo."); this.texts[27]=("\u00a1Excelente!"); this.texts[28]=("3"); this.texts[29]=("2"); this.texts[30]=("1"); this.texts[31]=("Continuar"); this.texts[32]=("Ayuda"); this.texts[33]=("Men\u00fa principal"); this.texts[34]=("Las Vegas"); this.texts[35]=("Las Vegas, 1 de enero de 1968. Evel se estrella al intentar saltar las fuentes en Las Vegas."); this.texts[36]=("Evento principal de Las Vegas"); this.texts[37]=("Evel se estrella al intentar saltar las fuentes en el evento principal de Las Vegas."); this.texts[38]=("Ontario"); this.texts[39]=("Ontario, 28 de febrero de 1971. Evel consigue el r\u00e9cord mundial en Ontario, California, al saltar 19 coches."); this.texts[40]=("Evento principal de Ontario"); this.texts[41]=("Evel consigue el r\u00e9cord mundial en el evento principal de Ontario, California, al saltar 19 coches."); this.texts[42]=("Los Angeles"); this.texts[43]=("Los Angeles, 18 de febrero de 1973. Evel deja asombrada a la multitud despu\u00e9s de volar sobre 50 coches apilados en el centro del Los Angeles Coliseum."); this.texts[44]=("Evento principal de Los Angeles"); this.texts[45]=("Evel deja asombrada a la multitud despu\u00e9s de volar sobre 50 coches apilados en el evento principal del centro del Los Angeles Coliseum."); this.texts[46]=("Exposici\u00f3n de Canad\u00e1"); this.texts[47]=("Exposici\u00f3n de Canad\u00e1, 20 de agosto de 1974. Evel salta 13 camiones de 2,50 m. de altura en la Exposici\u00f3n de Canad\u00e1."); this.texts[48]=("Evento principal de la exposici\u00f3n de Canad\u00e1"); this.texts[49]=("Exposici\u00f3n de Canad\u00e1, 20 de agosto de 1974. Evel salta 13 camiones de 2,50 m. de altura en el evento principal de la Exposici\u00f3n de Canad\u00e1."); this.texts[50]=("Ohio"); this.texts[51]=("Ohio, 25 de octubre de 1975. Evel logra saltar 14 autobuses en King's Island."); this.texts[52]=("Evento principal de Ohio"); this.texts[53]=("Ohio, 25 de octubre de 1975. Evel logra saltar 14 autobuses en el evento principal de King's Island."); this.texts[54]=("INTRODUCCI\u00d3N"); this.texts[55]=("REGLAS"); this.texts[56]=("CONTROLES"); this.texts[57]=("VOLVER"); this.texts[58]=("M\u00e9tete en la piel de Evel y ejecuta sus incre\u00edbles saltos, \"famosos en el mundo entero\": Las Vegas, Ontario, Los Angeles Coliseum, Exposici\u00f3n de Canad\u00e1 y Kings Island (Ohio). Para ganar puntos, ejecuta los saltos antes de que se acabe el tiempo, y consigue puntos adicionales completando el 'evento principal'."); this.texts[59]=("Dispones de un tiempo limitado para llegar al nivel m\u00e1ximo del medidor de acrobacias y acceder al evento principal. Si no consigues llegar al m\u00e1ximo, perder\u00e1s una vida y tendr\u00e1s que empezar desde el comienzo del nivel. Si lo consigues, conseguir\u00e1s puntos extra y acceder\u00e1s al evento principal.\n" +
				"\n" +
				"La fase del evento principal es un solo salto que representa una de las haza\u00f1as m\u00e1s importantes de Evel. Si consigues superarlo, recibir\u00e1s puntos extra. Si no lo consigues, pasar\u00e1s al siguiente nivel sin conseguir puntos extra. \n" +
				"Tienes tres intentos para completar el salto. Tu puntuaci\u00f3n depender\u00e1 de si conseguiste superarlo a la primera o tuviste que intentarlo m\u00e1s veces.\n"); this.texts[60]=("Aceleraci\u00f3n y freno: para aumentar la velocidad de Evel, mant\u00e9n pulsado ARRIBA (2); para frenar, pulsa ABAJO (8). Puedes ver la velocidad en el veloc\u00edmetro. \n" +
				"Equilibrio: para mantener en equilibrio a Evel cuando haga el caballito, pulsa IZQUIERDA (4) o DERECHA (6). Lucha contra la gravedad usando la barra de equilibrio para aumentar la potencia del salto.\n"); this.texts[61]=("Mant\u00e9n el equilibrio moviendo a Evel a la IZQUIERDA (4) o a la DERECHA (6).");
				}
			
		// Italian
		LocaleChecks.init();
			// Fifth independent test; a pass overwrites all 62 indices, replacing whatever earlier
			// blocks set. Unlike most blocks, text 13 here starts with a translated title line
			// rather than the title used elsewhere. Texts 13, 21, 22 and 60 end with a line break,
			// 13, 21 and 22 followed by an empty concatenated string, so a final empty line can
			// appear when they are split.
			if (LocaleChecks.isItalian())
				{
				// Labels 0–2 for the menu, same indices as all other blocks.
				this.texts[0]=("AVVIA PARTITA"); this.texts[1]=("IMPOSTAZIONI");
				this.texts[2]=("GUIDA");
			
			// Tokens in 13, 15, 17 and 19 match the other blocks, so substitution by token name
			// works unchanged. Entry 9 is written in mixed case while 8 is uppercase. Code that
			// compares or measures the pair should not expect equal casing. The level texts again
			// follow the 34 + 4k grouping, for example 38–41 for k = 1.
			this.texts[3]=("PUNTEGGI MIGLIORI"); this.texts[4]=("ABBANDONA LA PARTITA"); this.texts[5]=("AVVIA NUOVA PARTITA"); this.texts[6]=("CONTINUA PARTITA"); this.texts[7]=("PARTITA ISTANTANEA"); this.texts[8]=("AUDIO <ON>"); this.texts[9]=("Audio <OFF>"); this.texts[10]=("CREDITI"); this.texts[11]=("INFO"); this.texts[12]=("Examplesoft\n" +
				"\n" +
				"Programmatori\n" +
				"Peter Hale\n" +
				"Martin Cole\n" +
				"\n" +
				"Grafica\n" +
				"Oliver Grant\n" +
				"Leo Brandt\n" +
				"\n" +
				"Controllo qualit\u00e0\n" +
				"Victor Lane\n" +
				"\n" +
				"Responsabile creativo\n" +
				"Samuel Ford\n" +
				"\n" +
				"Produttori\n" +
				"Samuel Ford\n" +
				"Ivan Marsh"); this.texts[13]=("L'Evel-ution di Evel Knievel\n" +
				"Versione %version \n" +
				"\u00a9 2004 Sample Mobile Publishing. Tutti i diritti riservati.\n" +
				"\n" +
				"Sviluppato da Examplesoft Ltd.\n" +
				"Examplesoft \u00e8 un marchio registrato di Examplesoft Ltd negli Stati Uniti e/o altri Paesi.\n" +
				""); this.texts[14]=("Hai completato tutti i salti! Sei un vero temerario. Adesso sei in grado di affrontare qualsiasi livello scegliendo Partita istantanea!"); this.texts[15]=("Partita terminata\n" +
				"\n" +
				"Punteggio totale:\n" +
				"%totalScore"); this.texts[16]=("Joypad verso sinistra e destra o tasti 4 e 6 per sterzare. Joypad su o tasto 2 per accelerare, joypad gi\u00f9 o tasto 8 per frenare. Quando impenni, usa sinistra (4) e destra (6) per controllare il bilanciamento."); this.texts[17]=("Ben fatto!\n" +
				"Evento principale completato!\n" +
				"Punteggio bonus:\n" +
				"%levelScore\n" +
				"Punteggio totale:\n" +
				"%totalScore"); this.texts[18]=("Evento principale non completato. Accedi al livello successivo senza punti bonus."); this.texts[19]=("Hai guadagnato l'accesso all'Evento principale!\n" +
				"\n" +
				"Punteggio bonus:\n" +
				"%levelScore\n" +
				"Punteggio totale:\n" +
				"%totalScore\n"); this.texts[20]=("Suggerimento:\n" +
				"Usa il pulsante OK per mettere in pausa la partita."); this.texts[21]=("Suggerimento:\n" +
				"Per accelerare, premi il pulsante SU (2).\n" +
				"Per frenare, premi il pulsante GI\u00d9 (8).\n" +
				""); this.texts[22]=("Suggerimento:\n" +
				"Usa DESTRA (6) o SINISTRA (4) per bilanciarti durante l'impennata.\n" +
				""); this.texts[23]=("VIA!"); this.texts[24]=("Altri due tentativi!"); this.texts[25]=("Un altro tentativo!"); this.texts[26]=("\u00c8 ora!"); this.texts[27]=("Ben fatto!"); this.texts[28]=("3"); this.texts[29]=("2"); this.texts[30]=("1"); this.texts[31]=("Continua"); this.texts[32]=("Guida"); this.texts[33]=("Menu principale"); this.texts[34]=("Las Vegas"); this.texts[35]=("Las Vegas, 1 gennaio 1968. Evel ha un incidente nel tentativo di superare le fontane a Las Vegas."); this.texts[36]=("Las Vegas, evento principale"); this.texts[37]=("Las Vegas, evento principale. Evel ha un incidente nel tentativo di superare le fontane a Las Vegas."); this.texts[38]=("Ontario"); this.texts[39]=("Ontario, 28 febbraio 1971. Evel stabilisce il record mondiale a Ontario (California) saltando 19 auto."); this.texts[40]=("Ontario, Evento principale"); this.texts[41]=("Ontario, Evento principale. Evel stabilisce il record mondiale a Ontario (California) saltando 19 auto."); this.texts[42]=("Los Angeles"); this.texts[43]=("Los Angeles, 18 febbraio 1973. Evel stupisce una folla di 35.000 spettatori volando sopra 50 auto accostate al centro del Los Angeles Coliseum."); this.texts[44]=("Los Angeles, evento principale"); this.texts[45]=("Los Angeles, evento principale. Evel stupisce una folla di 35.000 spettatori volando sopra 50 auto accostate al centro del Los Angeles Coliseum."); this.texts[46]=("Expo Canada"); this.texts[47]=("Expo Canada, 20 agosto 1974. Durante il salto, Evel supera 13 camion alti due metri e mezzi all'Expo nazionale in Canada."); this.texts[48]=("Expo Canada, evento principale"); this.texts[49]=("Expo Canada, evento principale. Durante il salto, Evel supera 13 camion alti due metri e mezzi all'Expo nazionale in Canada."); this.texts[50]=("Ohio"); this.texts[51]=("Ohio, 25 ottobre 1975. Evel salta 14 autobus a King's Island, in Ohio."); this.texts[52]=("Ohio, evento principale"); this.texts[53]=("Ohio, evento principale. Evel salta 14 autobus a King's Island, in Ohio."); this.texts[54]=("PRESENTAZIONE"); this.texts[55]=("REGOLE"); this.texts[56]=("COMANDI"); this.texts[57]=("INDIETRO"); this.texts[58]=("Vesti i panni di Evel nei salti che lo hanno reso \"famoso in tutto il mondo\": Las Vegas, Ontario, Los Angeles Coliseum, Expo Canada e Kings Island Ohio. Incrementa il tuo punteggio completando i salti nel tempo a disposizione e guadagna punti bonus completando l'\"Evento principale\"."); this.texts[59]=("Il tempo a disposizione per raggiungere il valore massimo dello Stunt-o-metro e accedere all'evento principale \u00e8 limitato. Se non riesci a raggiungere il valore massimo, perdi una vita e devi ricominciare dall'inizio del livello. Se riesci nell'impresa, ottieni dei punti bonus e accedi all'evento principale.\n" +
				"\n" +
				"L'evento principale \u00e8 costituito da un solo salto che riproduce una delle acrobazie che hanno contraddistinto la carriera di Evel. Se riesci a completare il salto, ottieni dei punti bonus. In caso contrario, avanzi al livello successivo senza alcun bonus. \n" +
				"Per completare questo salto, hai 3 tentativi a disposizione. La quantit\u00e0 di punti bonus che puoi ottenere varia in base al numero di tentativi effettuati per completare il salto.\n"); this.texts[60]=("Accelerazione e frenata: per aumentare la velocit\u00e0 di Evel, tieni premuto SU o 2; per rallentare, premi GI\u00d9 o 8. La velocit\u00e0 corrente \u00e8 indicata sul tachimetro. \n" +
				"Bilanciamento del peso: per bilanciare il peso di Evel durante le impennate, premi DESTRA (6) o SINISTRA (4). Vinci la gravit\u00e0 per mantenere un bilanciamento corretto; usa il misuratore del bilanciamento per regolare la tua impostazione.\n"); this.texts[61]=("Usa SINISTRA (4) e DESTRA (6) per mantenere costante il bilanciamento.");
				}

		// German
		LocaleChecks.init();
			if (LocaleChecks.isGerman())
				{
				// Menu labels 0–2 at the same indices as every other block; the umlaut-free labels
				// here need no escapes.
				this.texts[0]=("ZUM SPIEL"); this.texts[1]=("EINSTELLUNGEN");
				this.texts[2]=("HILFE");
			
			// Text 60 is one paragraph with no line break between its acceleration and balance
			// parts, while several other blocks split that text with "\n". The line count of 60
			// therefore varies by language. Tokens sit in 13, 15, 17 and 19 as elsewhere. Entries
			// 8 and 9 hold the on and off states of the sound toggle.
			this.texts[3]=("BESTENLISTE"); this.texts[4]=("SPIEL BEENDEN"); this.texts[5]=("NEUES SPIEL"); this.texts[6]=("SPIEL FORTSETZEN"); this.texts[7]=("SOFORT-SPIEL"); this.texts[8]=("SOUND <EIN>"); this.texts[9]=("SOUND <AUS>"); this.texts[10]=("MITWIRKENDE"); this.texts[11]=("INFO"); this.texts[12]=("Examplesoft\n" +
				"\n" +
				"Programmierer\n" +
				"Peter Hale\n" +
				"Martin Cole\n" +
				"\n" +
				"K\u00fcnstler\n" +
				"Oliver Grant\n" +
				"Leo Brandt\n" +
				"\n" +
				"Qualit\u00e4tskontrolle\n" +
				"Victor Lane\n" +
				"\n" +
				"K\u00fcnstlerische Leitung\n" +
				"Samuel Ford\n" +
				"\n" +
				"Produzenten\n" +
				"Samuel Ford\n" +
				"Ivan Marsh"); this.texts[13]=("Evel Knievel Evel-ution\n" +
				"Version %version \u00A9 2004 Sample Mobile Publishing. Alle Rechte vorbehalten.\n" +
				"\n" +
				"Entwickelt von Examplesoft Ltd.\n" +
				"Examplesoft ist in den USA und/oder anderen L\u00e4ndern eine eingetragene Marke oder eine Marke von Examplesoft Ltd.\n" +
				""); this.texts[14]=("Sie haben alle Spr\u00fcnge geschafft! Sie sind ein echter Draufg\u00e4nger. Jetzt k\u00f6nnen Sie jeden Level spielen. W\u00e4hlen Sie einfach die Option f\u00fcr das Sofort-Spiel!"); this.texts[15]=("Game Over\n" +
				"\n" +
				"Ihre Gesamtpunkte:\n" +
				"%totalScore"); this.texts[16]=("Lenken: Joypad-Richtungstasten LINKS und RECHTS oder 4 und 6. Beschleunigen: Joypad-Richtungstaste OBEN oder 2; Bremsen: Joypad-Richtungstaste UNTEN oder 8. In Wheelie-Zone: Balancieren mit den Richtungstasten LINKS (4) und RECHTS (6)."); this.texts[17]=("Super!\n" +
				"Das Hauptereignis ist geschafft!\n" +
				"Ihr Bonus:\n" +
				"%levelScore\n" +
				"Ihre Gesamtpunkte:\n" +
				"%totalScore"); this.texts[18]=("Sie haben das Hauptereignis nicht geschafft. Ohne Bonuspunkte weiter zum n\u00e4chsten Level."); this.texts[19]=("Sie haben das Hauptereignis erreicht!\n" +
				"\n" +
				"Ihr Bonus:\n" +
				"%levelScore\n" +
				"Ihre Gesamtpunkte:\n" +
				"%totalScore\n"); this.texts[20]=("Tipp:\n" +
				"Mit der OK-Taste k\u00f6nnen Sie das Spiel anhalten."); this.texts[21]=("Tipp:\n" +
				"Beschleunigen Sie mit der Richtungstaste OBEN (2).\n" +
				"Bremsen Sie mit der Richtungstaste UNTEN (8).\n"); this.texts[22]=("Tipp:\n" +
				"Mit den Richtungstasten RECHTS (6) und LINKS (4) balancieren Sie im Wheelie-Modus.\n"); this.texts[23]=("LOS!"); this.texts[24]=("Noch zwei Versuche!"); this.texts[25]=("Noch ein Versuch!"); this.texts[26]=("Die Zeit ist abgelaufen!"); this.texts[27]=("Super!"); this.texts[28]=("3"); this.texts[29]=("2"); this.texts[30]=("1"); this.texts[31]=("Weiter"); this.texts[32]=("Hilfe"); this.texts[33]=("Hauptmen\u00fc"); this.texts[34]=("Las Vegas"); this.texts[35]=("Las Vegas, 1.\u00a0Januar\u00a01968. Evel baut einen Unfall, als er \u00fcber die Brunnen in Las Vegas springt."); this.texts[36]=("Hauptereignis in Las Vegas"); this.texts[37]=("Hauptereignis in Las Vegas. Evel baut einen Unfall, als er \u00fcber die Brunnen in Las Vegas springt."); this.texts[38]=("Ontario"); this.texts[39]=("Ontario, 28.\u00a0Februar\u00a01971. Evel \u00fcberspringt 19\u00a0Autos in Ontario, Kalifornien \u2013 Neuer Weltrekord!"); this.texts[40]=("Hauptereignis in Ontario"); this.texts[41]=("Hauptereignis in Ontario. Evel \u00fcberspringt 19\u00a0Autos in Ontario, Kalifornien \u2013 Neuer Weltrekord!"); this.texts[42]=("Los Angeles"); this.texts[43]=("Los Angeles, 18.\u00a0Februar\u00a01973. Evel rei\u00dft 35.000 Zuschauer vom Hocker: Er fliegt \u00fcber mehr als 50\u00a0Autos, die im Zentrum des Los Angeles Coliseums aufget\u00fcrmt sind."); this.texts[44]=("Hauptereignis in Los Angeles"); this.texts[45]=("Hauptereignis in Los Angeles. Evel rei\u00dft 35.000 Zuschauer vom Hocker: Er fliegt \u00fcber mehr als 50\u00a0Autos, die im Zentrum des Los Angeles Coliseums aufget\u00fcrmt sind."); this.texts[46]=("Kanada-Ausstellung"); this.texts[47]=("Kanada-Ausstellung, 20.\u00a0August\u00a01974. Evel \u00fcberspringt 13\u00a0Trucks mit einer Breite von je 2,40\u00a0Meter bei der Landesausstellung in Kanada."); this.texts[48]=("Hauptereignis bei der Kanada-Ausstellung"); this.texts[49]=("Hauptereignis bei der Kanada-Ausstellung. Evel \u00fcberspringt 13\u00a0Trucks mit einer Breite von je 2,40\u00a0Meter bei der Landesausstellung in Kanada."); this.texts[50]=("Ohio"); this.texts[51]=("Ohio, 25.\u00a0Oktober\u00a01975. Evel \u00fcberspringt 14\u00a0Busse im Vergn\u00fcgungspark King's Island in Ohio."); this.texts[52]=("Hauptereignis in Ohio"); this.texts[53]=("Hauptereignis in Ohio. Evel \u00fcberspringt 14\u00a0Busse im Vergn\u00fcgungspark King's Island in Ohio."); this.texts[54]=("EINLEITUNG"); this.texts[55]=("REGELN"); this.texts[56]=("STEUERUNGEN"); this.texts[57]=("ZUR\u00dcCK"); this.texts[58]=("Schl\u00fcpfen Sie in die Rolle von Evel und wagen Sie sich an seine \"weltber\u00fchmten\" Spr\u00fcnge: Las Vegas, Ontario, Los Angeles Coliseum, Kanada-Ausstellung und King's Island, Ohio. Sammeln Sie Punkte, indem Sie die Spr\u00fcnge in der vorgeschriebenen Zeit absolvieren. Und heimsen Sie dann noch Bonuspunkte f\u00fcr das Hauptereignis ein."); this.texts[59]=("Sie haben nur begrenzte Zeit, um den H\u00f6chstwert am Stunt-o-Meter zu erreichen und zum Hauptereignis zu gelangen. Wenn Sie den H\u00f6chstwert nicht erreichen, verlieren Sie ein Leben und fangen wieder ganz am Anfang des Levels an. Wenn Sie die Aufgabe erf\u00fcllt haben, erhalten Sie Bonuspunkte und gelangen zum Hauptereignis.\n" +
				"\n" +
				"Die Hauptereignisse bestehen jeweils aus einem einzigen Sprung, der zu den herausragenden Momenten in Evels Karriere z\u00e4hlt. Schaffen Sie den Sprung, erhalten Sie Bonuspunkte. Ansonsten gelangen Sie ohne Bonus zum n\u00e4chsten Level. \n" +
				"Sie haben drei Versuche f\u00fcr diesen Sprung. Die Anzahl der Bonuspunkte ergibt sich daraus, ob Sie den Sprung schon beim ersten Versuch schaffen oder nicht.\n"); this.texts[60]=("Beschleunigen und Bremsen: Um Evels Geschwindigkeit zu erh\u00f6hen, halten Sie die Richtungstaste OBEN (2) gedr\u00fcckt, zum Abbremsen die Richtungstaste UNTEN (8). Die aktuelle Geschwindigkeit wird im Tachometer angezeigt. Balancieren: Mit den Richtungstasten LINKS (4) und RECHTS (6) balancieren Sie Evels Gewicht im Wheelie-Modus aus. Halten Sie das Gleichgewicht, der Schwerkraft zum Trotz. Der Balancemesser hilft Ihnen beim Dosieren Ihrer Bewegungen."); this.texts[61]=("Mit den Richtungstasten LINKS (4) und RECHTS (6) bleiben Sie in Balance.");
				}
	}

	/** Get localized string by key ID
	 */
	@Override
	public String getText(int keyID)
	{
		// Returns the stored entry as is, with any %-tokens and line breaks still inside it. keyID
		// must lie in 0..61; any other value, negative or 62 and above, throws
		// ArrayIndexOutOfBoundsException, since there is no range check. A valid index returns
		// null when no language test passed in the constructor. The locale is not checked again
		// here, so the language is fixed when the object is built. Example: getText(43) returns
		// the description of the third level (k = 2, since 34 + 4·2 + 1 = 43) in whichever
		// language was filled.
		return texts[keyID];
	}
}
