/*
 * Prints lines to standard error, each with a timestamp and the prefix [MACROS]. One overload
 * fills MessageFormat placeholders from its arguments, and PrintStackTrace renders a whole stack
 * trace into a single string.
 */
package net.solvato.macros.core;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 
 * Log writer functions
 * 
 */
public final class Log
{
	/**
	 * Log message formatter
	 */
	private static SimpleDateFormat simpleDateFormatLogFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	

    /**
     * Print a message to the log writer
     */
    public static void Write(String info)
    {
    	System.err.println(Log.simpleDateFormatLogFormatter.format(new Date()) + " [MACROS] " + info);
    }

    public static void Write(String info, Object... objects)
    {
    	// Example: Write("loaded {0} macros", 3) prints "... [MACROS] loaded 3 macros"; single
    	// quotes in info are read as MessageFormat quoting.
    	System.err.println(Log.simpleDateFormatLogFormatter.format(new Date()) + " [MACROS] " + MessageFormat.format(info, objects));
    }
    
    /**
     * Dump stack trace to the log
     */
    public static void PrintStackTrace(Throwable th)
    {
        StringWriter sw = new StringWriter();
        th.printStackTrace(new PrintWriter(sw));
        
        String stackTrace = sw.toString();
        
        // A single String argument selects the plain overload, so braces in the trace print as
        // they are.
        Log.Write(stackTrace);
    }
    
}
