/*
 * On load failure the constructor leaves properties null, and Dalvevo.main checks for that. The
 * file is looked up beside the class's package path.
 */
package dalvevo;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Singleton bundle that reads dalvevo_fr.properties from this class's package on the
 * classpath.
 */
public class DalvevoMessages extends ResourceBundle {

	private static final DalvevoMessages instance = new DalvevoMessages();

	Properties properties;

	protected DalvevoMessages() {
		properties = new Properties();
		try {
			ClassLoader loader = getClass().getClassLoader();
			InputStream is = null;

			String filename = getClass().getName().replace('.', '/');
			int pos = filename.lastIndexOf("/");
			if (pos != -1) {
				filename = filename.substring(0, pos + 1);
				filename += "dalvevo_fr.properties";

			}
			try {
				is = loader.getResourceAsStream(filename);
				properties.load(is);
			} finally {
				if (is != null) {
					is.close();
				}
			}

		} catch (Exception e) {
			properties = null;
		}
	}

	@Override
	public Object handleGetObject(String key) {
		return properties.getProperty(key);
	}

	@Override
	public Enumeration getKeys() {
		return properties.keys();
	}

	public static final DalvevoMessages getInstance() {
		return instance;
	}
}
