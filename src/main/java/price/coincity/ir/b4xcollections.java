/*
 * Holds only a process-globals hook, which declares no state and returns an empty string.
 */
package price.coincity.ir;

/**
 * The module itself is outside this part of the program; main runs its process globals.
 */
public class b4xcollections {
public static String  _process_globals() throws Exception{
return "";
}
}
