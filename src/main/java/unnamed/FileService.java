package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.output.FileWriterWithEncoding;

/**
 * Utility class to write and read from a file
 * 
 */
public final class FileService {
	
	/** server paths are used when true, windows paths otherwise */
	private static final boolean LINUX = true;
	
	/** local logger */
	private Logger logger = new Logger();
	
	/** the file */
	private String fileName = "";
	
	/** set for files under protect/ */
	public boolean protectedFile = false;
	
	/** ctor */
	public FileService() {}
	
	public FileService(String localFileName) {
		// The check is on the raw name, so "protect/" must be the first characters with no leading
		// slash.
		if(localFileName.startsWith("protect/")) {
			this.protectedFile = true;
		}
		
		this.fileName = localFileName;
	}
	
	/**
	 * create file if not exists
	 */
	private static void ensureFile(String localFile) {
		if(LINUX) {
        	File f = new File(localFile);
    		// Permissions are set on a file that does not exist yet, so those calls have no
    		// effect; the file is created empty and a failure is silent.
    		if(false==f.exists()) {
    			f.setReadable(true, true);
    			f.setWritable(true, true);
    			f.setExecutable(true, true);

           		try {
           			f.createNewFile();
           		}
           		catch(Exception e) {
           		}
           		Path path = Paths.get(localFile);
           		Set<PosixFilePermission> perms = PosixFilePermissions.fromString("rwxrwxrwx");
           		FileAttribute<Set<PosixFilePermission>> attr = PosixFilePermissions.asFileAttribute(perms);
           		try {
           			// Runs after createNewFile, so it normally fails with the file already present
           			// and is ignored.
           			Files.createFile(path, attr);
           		}
           		catch(Exception e) {   			
    	    	}           			
    		}
		}
	}
	
	/**
	 * get file size
	 */
	public final int getFileSize() {
		int fileSize = 0;
		try {
			java.io.File f = null;
	        if(LINUX) {
	        	// The four slashes give an empty authority, which File(URI) requires; a name with
	        	// spaces or other URI-illegal characters throws and leaves the size at 0.
	        	f = new File(new URI("file:////home/dalvevo/" + fileName));
	        }
	        else {
	        	f = new File("c:/dalvevo/" + fileName);
	        }
			// Truncated to int, so files of 2 GiB or more give a wrong size; a missing file gives
			// 0.
			fileSize = (int)f.length();		    		
		} catch(Exception e) {}
		
		return fileSize;
	}
	
	/**
	 * read the whole file
	 */
	public final String readLocalFile() {
		String json = "";
		try {
	        File txt = null;
	        if(LINUX) {
	        	txt = new File(new URI("file:////home/dalvevo/" + fileName));
	        }
	        else {
	        	txt = new File("c:/dalvevo/" + fileName);
	        }
	        
	        json = readFile(txt);
		} catch(Exception e) {}
		
		return json;
	}
		
	/**
	 * Read the resource to a StringBuffer
	 *
	 * @param file The file to be read
	 * @return The content of the file
	 */
   public final String readFile(File file) {
	   logger.debug("FileService() Loading file " + file.getAbsolutePath());
	   
	   StringBuffer strbuffer = new StringBuffer();
	   RandomAccessFile raf = null;
	   try {
		   raf = new RandomAccessFile(file, "r");
		   // RandomAccessFile.readLine maps each byte to one char, so multi-byte characters are
		   // not decoded.
		   String line = raf.readLine();
		   while (line != null) {
			   // Every line, including the last, gets a trailing "\n", whatever the original line
			   // ending.
			   strbuffer.append(line).append("\n");
			   line = raf.readLine();
		   }
	   } catch (Exception e) {
	   } finally {
		   try {
			   if(raf != null) {
				   raf.close();
			   }
		   } catch (IOException e) {
		   }
	   }
	   return strbuffer.toString();
   }
   
   public static String readGzipFile(String gzipFile) {
	   if(false == LINUX) {
		   System.out.println("FileService() Loading gzip file " + gzipFile);
	   }
	   String line = "";
	   StringBuffer buffer = new StringBuffer();
	   
	   GZIPInputStream gz = null;
	   BufferedReader reader = null;

	   try {
		   gz = new GZIPInputStream(new FileInputStream(gzipFile));
		   reader = new BufferedReader(new InputStreamReader(gz, StandardCharsets.UTF_8));
		   while ((line = reader.readLine()) != null) {
			   buffer.append(line).append("\n");
		   }
	   } catch (Exception e) {
	   } finally {
		   try {
			   if(reader != null) {
				   reader.close();
			   }
			   if(null != gz) {
				   gz.close();
			   }
		   } catch (IOException e) {
		   }
	   }
	   return buffer.toString();
   } 

	/**
	 * Read the resource to a StringBuffer
	 * 
	 * @param localFile The file to be read
	 * @param encoding the charset of the file
	 * 
	 * @return The content of the file
	 */
   public final String readTextFile(String localFile, Charset encoding) {
	   logger.debug("FileService() Loading file " + localFile);
	   
	   String line = null;
	   StringBuffer buffer = new StringBuffer();
	   
	   BufferedReader reader = null;
	   try {
		   reader = Files.newBufferedReader(Paths.get(localFile), encoding);
		   while ((line = reader.readLine()) != null) {
			   buffer.append(line).append("\n");
		   }
	   } catch (Exception e) {
		   e.printStackTrace();
	   } finally {
		   try {
			   if(reader != null) {
				   reader.close();
			   }
		   } catch (IOException e) {
		   }
	   }
	   return buffer.toString();
   }     
   
   /**
    * Read a local file 
    * 
    * @param localFile the file to be read
    */
	public static List readLines(String localFile) {	
		 File file = null;
		 // Blank lines are skipped and the rest are trimmed.
		 List lines= new ArrayList(1);

		 try {
	        if(LINUX) {	        	
				file = new File("/home/dalvevo/" + localFile);
	        } else {
	        //!! pour windows
				file = new File("c:/dalvevo/" + localFile);
				System.out.println("FileService() Loading file " + file.getAbsolutePath());
			}
		 } catch (Exception e1) {
			 e1.printStackTrace();
		 }
	        
		 		try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
			   String line = raf.readLine();
			   while (line != null) {
				   if(line.length() > 0) {
					   lines.add(line.trim());
				   }
				   // At end of file readLine returns null and trim throws; the empty catch ends
				   // the loop and the lines read so far are returned.
				   line = raf.readLine().trim();
			   }
		   } catch (Exception e) {
		   }
		return lines;
	}

	/**
	 * Write a string to a file
	 * 
	 * @param localFile the file
	 * @param text the text to write
	 * @param append 
	 */
	public static void writeText(String localFile, String text, boolean append) {	
		 File file = null;

		 try {
	        if(LINUX) {        	
				file = new File("/home/dalvevo/" + localFile);
	        } else {
	        //!! pour windows
				file = new File("c:/dalvevo/" + localFile);
				System.out.println("FileService() Loading file " + file.getAbsolutePath());
			}
		 } catch (Exception e1) {
			 e1.printStackTrace();
		 }
        
		 		try (PrintWriter file2 = new PrintWriter(new BufferedWriter(new FileWriterWithEncoding(file, "iso-8859-1", append)))) {
		 			if(append) {
		 				// In append mode the separator goes before the text, so the file grows as
		 				// lines without a trailing newline.
		 				file2.write("\n"+text);	 				
		 			} else {
		 				file2.write(text);		 				
		 			}
		} catch(IOException e) {
			e.printStackTrace();
		}	     

	}
	
	/**
	 * read a line at 
	 * 
	 * @param localFile the file to read
	 * @param index line number
	 * 
	 * @return the line at that index
	 */
	public static String readLineAt(String localFile, int index) {
		File file = null;
		try {
		    if(LINUX) {	        	
				file = new File(new URI("file:////home/dalvevo/" + localFile));
		    } else {
		    //!! pour windows
				file = new File("c:/dalvevo/" + localFile);
				System.out.println("FileService() Loading file " + file.getAbsolutePath());
			}
		} catch (Exception e1) {
		}
	
		 RandomAccessFile raf = null;
		 String line = "";
		 
		 try {	  
		   	 raf = new RandomAccessFile(file, "r");
		     String current = raf.readLine();
		     int i = 0;
		     // Lines are counted from 0; an index past the end or negative reads to end of file
		     // and returns "".
		     while (current != null && (i++ != index)) {
		   	  current = raf.readLine();
		     }
		     if (current != null) {
		    	 line = current;
		     }
		   } catch (Exception e) {
		   } finally {
			   try {
				   if(raf != null) {
					   raf.close();
				   }
			   } catch (IOException e) {
			   }
		   }
		   return line;
	}
	
	/**
	 * get a template property
	 * @param template
	 * @param idx
	 * @param property
	 * @return
	 */
	public final String getTemplateProperty(String template, String idx, String property) {
		template = resolvePath(template);
		
		String filePath = template;
		// Every "%1" is replaced, not just the first; the check below runs on the result.
		filePath = filePath.replace("%1", idx);
		if(!staysInTemplateFolder(template, filePath)) {
			return "";
		}
		return loadProperty(filePath, property);
	}
	
	public void saveTemplateProperty(String template, String idx, String property, String value) {
		template = resolvePath(template);
		
		String filePath = template;
		filePath = filePath.replace("%1", idx);
		if(!staysInTemplateFolder(template, filePath)) {
			return;
		}
		storeProperty(filePath, property, value);
	}

	/**
	 * check that the path built from a template stays in the folder of the template
	 */
	private static boolean staysInTemplateFolder(String template, String filePath) {
		int at = template.indexOf("%1");
		// With no "%1" nothing is substituted, so the path cannot escape and is accepted as is.
		if(at < 0) {
			return true;
		}
		// The folder is the template text up to and including the last '/' before "%1"; for
		// "/home/dalvevo/protect/user/balise/%1.txt" it is ".../balise/", so an idx like
		// "../x" is refused.
		return isInside(template.substring(0, template.lastIndexOf('/', at) + 1), filePath);
	}

	/**
	 * check that a path lies inside a folder
	 */
	private static boolean isInside(String folder, String filePath) {
		try {
			// Both sides are made absolute and normalized so ".." segments are resolved before the
			// prefix test; startsWith compares whole path elements, not characters.
			Path base = Paths.get(folder).toAbsolutePath().normalize();
			return Paths.get(filePath).toAbsolutePath().normalize().startsWith(base);
		} catch(InvalidPathException e) {
			return false;
		}
	}
	
	/**
	 * set a tag
	 * @param t
	 * @param property
	 * @param value
	 */
   final public void setTag(String t, String property, String value) {
		saveTemplateProperty("protect/user/balise/%1.txt", t, property, value);
    }
    
   final public String getTag(String t, String property) {
	    return getTemplateProperty("protect/user/balise/%1.txt", t, property);
    }   
   
      	
	final public String getGps(String filename, String property) {
	    return getTemplateProperty("protect/user/gps/%1.txt", filename, property);
    }
   
	/**
	 * set tag parameters
	 * @param t
	 * @param property
	 * @param value
	 */
   final public void setParam(String t, String property, String value) {
		saveTemplateProperty("protect/user/param/%1.txt", t, property, value);
    }
		
   final public String getParam(String t, String property) {
	    return getTemplateProperty("protect/user/param/%1.txt", t, property);
   } 
		
	
	/**
	 * save structured data to a properties file
	 */
	final public void storeProperty(String file, String key, String value) {
		file = resolvePath(file);
		
		String resource = file;
		java.util.Properties properties = new java.util.Properties();			
		// A missing or unreadable file leaves the properties empty, so the store below starts a
		// new file.
		try ( InputStream input = new FileInputStream(resource) ) {			   	    	  	
			properties.load(input);
		} 
		catch(IOException ex) {
		}
		
		//make sure file exists
		ensureFile(resource);       	  	
	
		// The whole file is rewritten with one key changed; comments and key order are not kept.
		try ( OutputStream output = new FileOutputStream(resource); ) {
			properties.setProperty(key, value);
			properties.store(output, null);
		} catch (IOException io) {
		}		
	}
	
	/**
	 * load data from a property file
	 */
	public final String loadProperty(String file, String key) {
		file = resolvePath(file);
		
		String property = "";
		String resource = file;
		java.util.Properties properties = new java.util.Properties();			
		try ( InputStream input = new FileInputStream(resource) ) {			   	    	  	
			properties.load(input);
			property = properties.getProperty(key, "");
		}
		catch(IOException ex) {
		}
		return property;
	}
	
	/**
	 * delete a user data file
	 */
   final public void deleteUserFile(String filename) {
      String path = getProtectDir() + "user/" + filename; 
      // Rejects a filename that would leave the user folder after normalization.
      if(!isInside(getProtectDir() + "user/", path)) {
         return;
      }
      java.io.File file = new java.io.File(path);
      file.delete();
   }	
   
	/**
	 * remove a property from a .ini file
	 */
	public void removeTemplateProperty(String template, String idx, String property) {
		template = resolvePath(template);
		
		String filePath = template;
		filePath = filePath.replace("%1", idx);
		if(!staysInTemplateFolder(template, filePath)) {
			return;
		}
		removeProperty(filePath, property);		
	}   
	
	/**
	 * remove a property from a .ini file
	 */
	final public void removeProperty(String file, String key) {
		Logger.debug("Delete " + key + " " + file);
		
		java.util.Properties properties = new java.util.Properties();			
		// If loading fails the empty set is still written, so the file is emptied.
		try ( InputStream input = new FileInputStream(file) ) {			   	    	  	
			properties.load(input);
			properties.remove(key);
		}
		catch(IOException ex) {
		}
		
		try ( OutputStream output = new FileOutputStream(file); ) {
			properties.store(output, null);
		} catch (IOException io) {
		}		
	}
	
	/**
    * write a local file with encoding
    * 
    * @param localFile the file to be written
    * @param content text to write
    * @param charset "utf-8" or "iso-8859-1"
    * @param compress gzip the content
    */
   final public void writeFileWithEncoding(String localFile, String content, String charset, boolean compress) {
       
       ensureFile(localFile);
       if(false==compress) {
		   try (FileWriterWithEncoding writer = new FileWriterWithEncoding(localFile, charset)) {
				writer.write(content);
	       }  catch (IOException e) {
		   }    	   
       }
       else {
    	   DataOutputStream outputStream = null;
    	   GZIPOutputStream gzip = null;
    	   try {
    		   // Closing gzip first writes the trailer; closing outputStream after it is then a
    		   // repeat close.
    		   gzip = new GZIPOutputStream(new FileOutputStream(localFile));
    		   outputStream = new DataOutputStream(gzip);
    		   outputStream.write(content.getBytes(charset));
    	   } catch(Exception e) {
    	   }
    	   finally {
    		   try {
    			   if(gzip != null) {
    				   gzip.close();
    			   }
    			   if(outputStream != null) {
    				   outputStream.close();
    			   }
    		   }
    		   catch(IOException e) {
    		   }
    	   }
       }
   } 
   
   /**
    * location of protect folder
    * @return the folder
    */
	private static String getProtectDir() {
		return (LINUX ? "/home/dalvevo/protect/" : "c:/dalvevo/protect/");		
	}
	
   /**
    * Read a property
    * 
    * @param file the file to be read
    * @param property the property name 
    * 
    * @return
    */
	public final String getLocalProperty(String file, String property) {	
		String prop = "";
		java.util.Properties properties = new java.util.Properties();			
		try ( InputStream input = new FileInputStream(getProtectDir() + file) ) {			   	    	  	
			properties.load(input);
			prop = properties.getProperty(property, "");
		} catch(IOException ex) {
			ex.printStackTrace();
		}
		return prop;
	}
	
	/**
	 * Set a property in a ini file
	 * 
	 * @param file the file to be modified
	 * @param property the property to modify
	 * @param value the new value
	 */
	public final void setLocalProperty(String file, String property, String value) {	
		java.util.Properties properties = new java.util.Properties();			
		try ( InputStream input = new FileInputStream(getProtectDir() + file) ) {			   	    	  	
			properties.load(input);
		}
		catch(IOException ex) {
		}
		
		//make sure file exists
		ensureFile(getProtectDir() + file);       	  	
	
		try ( OutputStream output = new FileOutputStream(getProtectDir() + file); ) {
			// Keys are stored lower-cased and trimmed; getLocalProperty does not change its key,
			// so reads must use the same form.
			property = property.toLowerCase().trim();
			properties.setProperty(property, value);
			properties.store(output, null);
		} catch (IOException io) {
			io.printStackTrace();
		}		
	}
	
	/**
	 * read a file line by line
	 * 
	 * @param file
	 * @param delgt to read each line
	 * 
	 * 
	 */
	final public void forEachUrl(String file, Request delgt) {
		List urls = readLines("protect/data/urls/" + file + ".txt");  
		// Lines come in pairs: the even line is the value and the following line is the name; a
		// trailing odd line is ignored.
		for(int i=0;i < urls.size();i+=2) {
			if(i+1 < urls.size()) {
				delgt.addParam((String)urls.get(i+1), (String)urls.get(i));
			}
		}
	}
	
	/** read a file in urls */
	final public List readUrls(String file) {
		return readLines("protect/data/urls/" + file + ".txt");
	}

	/** replace path */
	public static String resolvePath(String path) {
		// Only paths starting with "protect" are anchored under the base folder; any other path is
		// used relative to the working directory.
		if(!path.startsWith("protect")) {
			return path;
		}
		return (LINUX ? "/home/dalvevo/" : "c:/dalvevo/") + path;		
	}
	
}
