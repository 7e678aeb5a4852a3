/*
 * FtpStub: a stand-in for the FTP host that PageFetcher.uploadFtp sends files to (ftpperso.free.fr,
 * port 21), which the machines that build and test the program cannot reach. It is Apache
 * FtpServer (org.apache.ftpserver:ftpserver-core in pom.xml) on 127.0.0.1, port 21, with the
 * login uploadFtp gives; the program's code is run unchanged.
 *
 *   java -cp "<ftpserver-core and its dependencies>" stubs/ftp/FtpStub.java <folder>
 *
 * The user ftpuser, password FTP_PASSWORD, may write, its home being <folder> (made if missing):
 * each upload is stored there under the name uploadFtp gives it. The host name reaches it through
 * the site stand-in (stubs/web/SiteStub.java), whose host folder ftpperso.free.fr points that name
 * at 127.0.0.1 in its hosts file. The program lists the uploads from http://files.example: with
 * <folder> the site stand-in's files.example folder, which has no index.html, the site stand-in
 * answers the listing of the files stored there. Once listening it prints one line,
 * "FtpStub: serving <folder> on 127.0.0.1:21", and serves until it is stopped.
 */

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class FtpStub {

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -cp <ftpserver jars> FtpStub.java <folder>");
			System.exit(2);
		}
		Path folder = Path.of(args[0]).toAbsolutePath().normalize();
		Files.createDirectories(folder);
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(21);
		factory.addListener("default", listener.createListener());
		// the login of PageFetcher.uploadFtp
		BaseUser user = new BaseUser();
		user.setName("ftpuser");
		user.setPassword("FTP_PASSWORD");
		user.setHomeDirectory(folder.toString());
		user.setAuthorities(List.<Authority>of(new WritePermission()));
		factory.getUserManager().save(user);
		factory.createServer().start();
		System.out.println("FtpStub: serving " + folder + " on 127.0.0.1:21");
	}
}
