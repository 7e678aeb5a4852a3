package unnamed;
import org.junit.Test;
public class GuidanceScratchTest {
  static String run(SearchPage p, String mode, String... params) {
    try { p.mode = mode; p.setClientHost(p instanceof VersionCheckPage || p instanceof StatPublicPage || p instanceof StatPrivatePage ? "127.0.0.1" : "guid-probe"); p.setParams(params); p.process(); return p.getResultText2(); } catch (Exception e) { return "EXC " + e; }
  }
  @Test public void probe() throws Exception {
    for (String m : new String[]{"a","m"}) {
    System.out.println("@@ version "+m+"\n" + run(new VersionCheckPage(), m));
    System.out.println("@@ statpublic "+m+"\n" + run(new StatPublicPage(), m));
    System.out.println("@@ statprivate "+m+"\n" + run(new StatPrivatePage(), m));
    System.out.println("@@ docwin d "+m+"\n" + run(new WindowsDocDetailPage(), m, "2"));
    System.out.println("@@ docwin h "+m+"\n" + run(new WindowsDocSimplePage(), m, "2", "1"));
    System.out.println("@@ news d "+m+"\n" + run(new NewWindowsDetailPage(), m, "1"));
    System.out.println("@@ news h "+m+"\n" + run(new NewWindowsTextPage(), m, "1", "2"));
    System.out.println("@@ all "+m+"\n" + run(new AllAnnouncementsPage(), m, "48.8566", "2.3522"));
    System.out.println("@@ ousuisje "+m+"\n" + run(new OuSuisJePage(), m, "48.8566", "2.3522"));
    System.out.println("@@ mobile aide "+m+"\n" + run(new MobileHelpPage(), m, "1"));
    }
    new FileService().setParam("register_number", "0612345678", "guid-probe");
    new FileService().saveTemplateProperty("protect/user/gps/%1.txt", "guid-probe", "lat", "48.8566");
    new FileService().saveTemplateProperty("protect/user/gps/%1.txt", "guid-probe", "lng", "2.3522");
    System.out.println("@@ mobile number\n" + run(new MobileNumberPage(), "a", "0612345678"));
    new FileService().setParam("guid-probe", "shake.position", "on");
    System.out.println("@@ ms08\n" + new ShakeWidget("48.8566,2.3522", "guid-probe").getShakeMessage());
    new PassageHistory("guid-probe").addEntry("Gare de Lyon, Paris", "9540=stop!!0x12");
    System.out.println("@@ passage remove\n" + run(new PassageRemovePage(), "m", "Gare de Lyon"));
    System.out.println("@@ unzip\n" + run(new UnzipPage(), "a", "/tmp/none.zip"));
  }
}
