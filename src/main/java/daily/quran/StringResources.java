/*
 * Holds int ids for the bundled language texts and a set of verse entries as public static final
 * constants, read by other classes by name. Values run in one contiguous ascending block that
 * follows the alphabetical order of the constant names, so no two constants share a value.
 */
package daily.quran;

/**
 * Resource ids of the bundled translations and verses.
 */
public final class StringResources {
	/**
	 * Each of these is a compile-time constant, so javac copies the number into every class that
	 * reads it; a changed value only reaches those classes once they are recompiled too.
	 */
	public static final int transliteration = 2131034204;
	public static final int english = 2131034118;
	public static final int urdu = 2131034206;
	public static final int hindi = 2131034121;
	public static final int bengali = 2131034114;
	public static final int tamil = 2131034203;
	public static final int azerbaijan = 2131034113;
	public static final int albanian = 2131034112;
	public static final int bosnia = 2131034115;
	public static final int divehi = 2131034117;
	public static final int turkish = 2131034205;
	public static final int french = 2131034119;
	public static final int german = 2131034120;
	public static final int indonesian = 2131034122;
	public static final int malay = 2131034123;
	public static final int swahili = 2131034202;
	public static final int persian = 2131034124;
	public static final int russian = 2131034127;
	public static final int somali = 2131034199;
	public static final int spanish = 2131034200;
	public static final int chinese = 2131034116;
	public static final int portuguese = 2131034125;
	/**
	 * The quran and start entries sit inside the same numbered sequence as the language names
	 * rather than in a separate range.
	 */
	public static final int quran = 2131034126;
	public static final int start = 2131034201;

	/**
	 * Verse constants are named with an s and a six-digit suffix; their ids rise with the suffix,
	 * from 2131034128 here to 2131034198 at the last entry, filling the gap between russian and
	 * somali.
	 */
	public static final int s001001 = 2131034128;
	public static final int s002117 = 2131034129;
	public static final int s002152 = 2131034130;
	public static final int s002245 = 2131034131;
	public static final int s002255 = 2131034132;
	public static final int s002256 = 2131034133;
	public static final int s002261 = 2131034134;
	public static final int s002284 = 2131034135;
	public static final int s002285 = 2131034136;
	public static final int s002286 = 2131034137;
	public static final int s003101 = 2131034138;
	public static final int s003139 = 2131034139;
	public static final int s004045 = 2131034140;
	public static final int s004056 = 2131034141;
	public static final int s004078 = 2131034142;
	public static final int s004082 = 2131034143;
	public static final int s004086 = 2131034144;
	public static final int s004110 = 2131034145;
	public static final int s005049 = 2131034146;
	public static final int s006013 = 2131034147;
	public static final int s006059 = 2131034148;
	public static final int s007205 = 2131034149;
	public static final int s008002 = 2131034150;
	public static final int s008030 = 2131034151;
	public static final int s008046 = 2131034152;
	public static final int s008070 = 2131034153;
	public static final int s009006 = 2131034154;
	public static final int s010009 = 2131034155;
	public static final int s011111 = 2131034156;
	public static final int s011114 = 2131034157;
	public static final int s011115 = 2131034158;
	public static final int s013028 = 2131034159;
	public static final int s016018 = 2131034160;
	public static final int s016065 = 2131034161;
	public static final int s016090 = 2131034162;
	public static final int s016095 = 2131034163;
	public static final int s017015 = 2131034164;
	public static final int s017053 = 2131034165;
	public static final int s020046 = 2131034166;
	public static final int s021107 = 2131034167;
	public static final int s025063 = 2131034168;
	public static final int s025072 = 2131034169;
	public static final int s026062 = 2131034170;
	public static final int s027079 = 2131034171;
	public static final int s029057 = 2131034172;
	public static final int s030060 = 2131034173;
	public static final int s031017 = 2131034174;
	public static final int s031018 = 2131034175;
	public static final int s031019 = 2131034176;
	public static final int s033041 = 2131034177;
	public static final int s035005 = 2131034178;
	public static final int s039010 = 2131034179;
	public static final int s042025 = 2131034180;
	public static final int s042040 = 2131034181;
	public static final int s045019 = 2131034182;
	public static final int s049010 = 2131034183;
	public static final int s049013 = 2131034184;
	public static final int s050016 = 2131034185;
	public static final int s053039 = 2131034186;
	public static final int s055016 = 2131034187;
	public static final int s055026 = 2131034188;
	public static final int s055060 = 2131034189;
	public static final int s057004 = 2131034190;
	public static final int s057025 = 2131034191;
	public static final int s063009 = 2131034192;
	public static final int s063010 = 2131034193;
	public static final int s064011 = 2131034194;
	public static final int s065003 = 2131034195;
	public static final int s093003 = 2131034196;
	public static final int s093004 = 2131034197;
	/**
	 * Ending at 2131034198 leaves the next id, 2131034199, to somali, which keeps the whole block
	 * free of gaps and duplicates.
	 */
	public static final int s093005 = 2131034198;
}
