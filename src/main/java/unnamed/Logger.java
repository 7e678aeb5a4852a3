package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * basic logging
 *
 */
public final class Logger {	
	
	/** server mode when true, dev machine otherwise */
	private static final boolean LINUX = true;
	
	/** file */
	public String fileName = "log.txt";
	
	/** append to file */
	private boolean append = true;
	
	public Logger() {}
	
	/** disable append */
	public Logger(boolean append) {
		// Always turns append off, whatever the argument.
		this.append = false;
	}
	
	/**
	 * Set the log file name
	 * @param name the name of the log file
	 */
	public Logger(String name) {
		this.fileName = name;
	}
	
	public Logger(String name, boolean append) {
		this.fileName = name;
		// Always appends, whatever the argument.
		this.append = true;
	}
	
	/** print only on dev machine */
	public static void debug(String msg) {
        // Output appears only when LINUX is false, so on the server this does nothing.
        if(false==LINUX) {
        	System.out.println(msg);
        }
	}
	
	/** write in log file on server */
	public final void writeLog(String msg) {
		if(false==LINUX) {
			System.out.println("log " + msg);
			return;
		}
		
		URI logPath = null;
		try {
			// An invalid name leaves logPath null, and new File(null URI) then throws outside the
			// try.
			logPath = new URI("file:////home/dalvevo/protect/data/log/" + fileName);
		} catch (URISyntaxException e) {
		}
		 		
		File file = new File(logPath);
		 
		// Log lines are always appended, regardless of the append field.
		try (PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file, true)))){
		   pw.write(msg + "\n"); 
		} catch(Exception e) {
			
		}  
	}
	
	/** write a buffer to a file */
	public final void writeFile(String filename, StringBuffer file) {
        File f = new File(filename);
		 		
		try (PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter(f, append)))){
		   writer.write(file.toString()); 
		} catch(IOException e) {
			e.printStackTrace();
		}		
	}			
}
