/*
 * News list source for this sports publication. It hands the shared article-list base a table of
 * section feeds and a heading filter.
 */
package unnamed;

import java.io.Serializable;

public final class LequipeNews extends ArticleListSource implements Serializable {
   private static final long serialVersionUID = 1L;
   /**
    * Pairs of section label and address, mostly RSS feeds. The last pair points to a regular page
    * rather than an XML feed.
    */
   private static String[] rssFeeds = new String[]{"Actu", "https://www.lequipe.fr/rss/actu_rss.xml", "Football", "https://www.lequipe.fr/Xml/Football/Titres/actu_rss.xml", "Tennis", "https://www.lequipe.fr/rss/actu_rss_Tennis.xml", "Rugby", "https://www.lequipe.fr/rss/actu_rss_Rugby.xml", "F1", "https://www.lequipe.fr/rss/actu_rss_F1.xml", "Auto-moto", "https://www.lequipe.fr/rss/actu_rss_Auto-Moto.xml", "Moto", "https://www.lequipe.fr/rss/actu_rss_Moto.xml", "Basket", "https://www.lequipe.fr/rss/actu_rss_Basket.xml", "Hand", "https://www.lequipe.fr/rss/actu_rss_Hand.xml", "Golf", "https://www.lequipe.fr/rss/actu_rss_Golf.xml", "Cyclisme", "https://www.lequipe.fr/rss/actu_rss_Cyclisme.xml", "Athletisme", "https://www.lequipe.fr/rss/actu_rss_Athletisme.xml", "Voile", "https://www.lequipe.fr/rss/actu_rss_Voile.xml", "Natation ", "https://www.lequipe.fr/rss/actu_rss_Natation.xml", "Escrime", "https://www.lequipe.fr/rss/actu_rss_Escrime.xml", "Voley", "https://www.lequipe.fr/rss/actu_rss_Volley.xml", "Judo", "https://www.lequipe.fr/rss/actu_rss_Judo.xml", "Ski", "https://www.lequipe.fr/rss/actu_rss_Ski.xml", "Rallye", "https://www.lequipe.fr/rss/actu_rss_Rallye.xml", "Hippisme", "https://www.lequipe.fr/Hippisme"};
   /**
    * Headings h1 to h5 are cut up to the next "/h". The third argument lists address fragments
    * such as live, premium, quiz, blog and calendar pages and a few other domains.
    */
   private static final FilterRules headingRules = new FilterRules(new String[]{"<h1", "<h2", "<h3", "<h4", "<h5"}, new String[]{"/h"}, new String[]{"info-continue", "premium", "/Direct", "/concours", "concourtsleq", "/special/", "/explore/", "/chat/", ".blogs.", "/Diaporama", "/direct", "index.html", "/Aussi", "adrenaline.fr", "/test", "ilosport.fr", "/calendrier.html", "sportquiz"});

   public LequipeNews() {
      super(Publication.LEQUIPE, rssFeeds, headingRules);
   }
}
