/*
 * Carries queryStructured's result text together with the download stream, file name, length and
 * HTTP client and request taken from the task.
 */
package dalvevo;

import java.io.InputStream;
import java.io.Serializable;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DalvevoResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays "" only if never assigned. queryStructured always sets it, to "" at the least.
	 */
	public String result = "";

	public InputStream downloadStream = null;

	public String downloadFilename = "";

	public HttpGet get = null;

	public DefaultHttpClient client = null;

	public long downloadLength = 0L;

	public boolean processed = false;

	/**
	 * Defaults to true and is overwritten from the task's enabled flag only when processing
	 * succeeds.
	 */
	public boolean ready = true;

	public InputStream getDownloadStream() {
		return downloadStream;
	}

	public String getDownloadFilename() {
		return downloadFilename;
	}

	public long getDownloadLength() {
		return downloadLength;
	}

	public HttpGet getGet() {
		return get;
	}

	public DefaultHttpClient getClient() {
		return client;
	}

}
