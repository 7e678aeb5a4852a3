/*
 * Serves an RTL horoscope podcast as audio. The feed URL and its title sit in request.params, and
 * setParams always selects entry "0". parse reads the feed and formats the first item's enclosure
 * URL for the current output mode: an HTML player, mobile XML or an inline audio marker.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class HoroscopeRtlPage extends PodcastPage {
   private static final long serialVersionUID = 1;

   private String[] feedInfo = new String[] {
         "http://www.rtl.fr/podcast/l-horoscope-du-jour.xml",
         "L'horoscope du jour"
   };

   public HoroscopeRtlPage(String s) {
      super(s);

      this.headers.title = Destination.JHOROSCOPE.code;
      this.headers.type = String.valueOf(ContentType.TEXT.ordinal());
      this.request.params = Arrays.asList(feedInfo);
   }

   @Override
   public final void setParams(String[] params) throws BadArgumentException {
      // The caller's params are ignored; index 0 always picks the single feed in feedInfo.
      super.setParams(new String[] {"0"});
   }

   @Override
   public final String parse(String link) {
      result.listName = null;
      headers.body = Destination.JHOROSCOPE.label;
      
      PodcastFeedParser parser2;
      List<Connection> entries = (parser2 = new PodcastFeedParser(link)).parseItems(true);

      // An empty feed returns "" and leaves headers.body set to the label.
      if (entries.size() != 0) {
         Connection entry2;
         String urlFile = (entry2 = entries.get(0)).enclosure;

         if (isHtmlMode()) {
            forceRefresh = true;
            return HtmlFragments.audioPlayer(urlFile);
         }
         else if (isMobileMode()) {
            return ServiceXmlBuilder.buildPodcastXml("L'horoscope du jour sur RTL", urlFile, "Horoscope");
         }
         else {
            // Plain mode clears the body and puts the audio link inline as
            // "#audio|<url>#*<caption>".
            headers.body = "";
            return "#audio|" + urlFile + "#*L'horoscope du jour sur RMC";
         }
      }
      else
         return "";
   }

   @Override
   public final boolean needsAnchorTrailer() {
      return false;
   }

   @Override
   public final boolean isPlainOutput() {
      return true;
   }

   @Override
   public final boolean isSilent() {
      return true;
   }

}
