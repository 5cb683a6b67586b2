/*
 * Declares only a static mostCurrent slot and a process-globals hook that returns an empty string.
 */
package price.coincity.ir;

/**
 * The page itself is outside this part of the program; main reads whether it is in front.
 */
public class aboutmepage {
	public static aboutmepage mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
