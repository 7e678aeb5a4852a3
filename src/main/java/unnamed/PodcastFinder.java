/*
 * Finds podcast RSS feeds from a fixed list of broadcaster pages and writes them out as lists. The
 * constructor stores the sources as request params. setParams picks one source URL by index as the
 * request template, and parse dispatches on that template to a per-site scraper. The rmc branch
 * and wrapError gather candidate feed URLs, keep those isRecentFeed accepts, and hand them to
 * buildPodcastList. buildPodcastList fetches each feed again, adds entries and writes list and
 * config files named from the first parameter through dataFilePath.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * liens feeds -> podcasts
 */

public final class PodcastFinder extends ListPage
{
	private static final long serialVersionUID=1L;
	/**
	 * dataFilePath replaces %1 with params[0]. The .txt file receives the list lines and the .cfg
	 * file receives title and url pairs.
	 */
	private String listFilePath="c:/\\localisateur\\protect\\data\\%1.txt";
	private String cfgFilePath="c:/\\localisateur\\protect\\data\\%1.cfg";
		
	
  /**
   * Alternates URL then display name. setParams reads pair n at index n*2, so France Info is 0,
   * nrj is 5 and RMC is 6.
   */
  private static String[] sources = {
		   
	"https://www.francetvinfo.fr/replay-radio/emissions-podcasts.html",
	"France Info",
	"https://www.franceinter.fr/emissions",
	"France Inter",	
	"https://www.francemusique.fr/emissions",
	"France musique",
	"https://radionotredame.net/podcasts/",
	"Radio Notre Dame",
	"https://rcf.fr/programmes/alphabetique/RCFNATIONAL",
	"RCF",
	"https://aod.nrjaudio.fm/xml/fr_feeds.txt",
	"nrj",
	"https://www.rmc.fr",
	"RMC",
	"blog-histoire.frmusee",
	"2000 ans d'histoire, "        
  };

	public PodcastFinder(){
		headers.title=Category.PCBANKINDEXATION.code;
		headers.notes=Category.PCADD.code;
		headers.type=""+ContentType.LIST_CUSTOM.ordinal();
		headers.body=Category.PCBANKINDEXATION.label;
		request.name="9";
	    // setParams later indexes this list to choose the template.
	    request.params=Arrays.asList(sources);
	    request.ttl=0;
	}
	
	@Override
	public String parse(String path) {
		String template=request.getTemplate();
    	// Ignores the fetched page and probes rss_16000 through rss_16099. That is one HTTP
    	// request per number, and a URL is kept only when isRecentFeed accepts it.
    	if (template.indexOf("rmc")!=-1) {
    	  ArrayList results=new ArrayList(1);	
    	  String template2;
    	  for (int i=16000; i<16100; i++) {
    		template2="https://radiofrance-podcast.net/podcast09/rss_"+i+".xml";
    		System.out.println(i);
    		if (isRecentFeed(template2)) {
    		  results.add(template2);	
    		}
       }
        return buildPodcastList(results);	
    	}
    	// The remaining branches are ordered substring tests. France Inter's URL reaches
    	// parseFranceCulture, while France Info, France Musique, Radio Notre Dame and RCF fall
    	// through to wrapError.
    	if (template.indexOf("blog-histoire")!=-1) {
    		return parseBlogHistoire(path);
    	} if (template.indexOf("nrj")!=-1) {
    		return parseNrj(path);
    	} if (template.indexOf("inter")!=-1) {
    		return parseFranceCulture(path);
    	}
    	return wrapError(path);
	}
	
	
	
	/**
	 * Splits the page on the title class marker. In each chunk, the text before the first '<' is
	 * the name, and the link runs from the first radiofrance-podcast URL through ".xml" with
	 * escaped slashes undone. A link already present in the buffer is skipped. Output lines look
	 * like "Name", "url", // and go to a fixed file rather than a list.
	 */
	private static String parseFranceCulture(String buff) {
		String items[]=buff.split("class=\"rich-section-list-item-content-title\">");
		String link, name;
		StringBuffer result=new StringBuffer();
		if (items.length>1) {
		    System.out.println(items[1]);
		}
		for (int i=1; i<items.length; i++) {
			String item=items[i];
			int j=item.indexOf("<",0);
			if (j!=-1) {
				 name=item.substring(0,j).trim();
				 j=item.indexOf("https://radiofrance-podcast");
				 if (j!=-1 ) {
					int k=item.indexOf(".xml",j);
					if (k!=-1) {
				  link=item.substring(j,k+4);
				  link=link.replace("\\/","/");
				  name=name.replace("&amp;","et");
				  name=name.replace("&#039;","'");
				  name=name.replace("&quot;","");
				  name=name.replace("À", "A");
				  if (result.indexOf(link)==-1) {
				    result.append("\""+name+"\", \""+link+"\", // \n");
					}}
				 }
			}
		}
		new Logger().writeFile("/dalvevo/protect/data/franceculture.txt", result);
		return "Done !";
	}

	
		
	@Override
	public void setParams(String[] args) throws BadArgumentException { 
		int n=0;
		if (args.length>0) {
		try {
		n=Integer.valueOf(args[0]);	
		List sourceParams=request.params;
		if ( n<sourceParams.size()/2) {
		  request.setTemplate((String)sourceParams.get(n<<1));
		}
		} catch(Exception ex) {}
		}
		super.setParams(args);		
	}
	
	@Override
	public boolean isEnabled() {
		return false;
	}
	
	@Override
	public boolean isSilent() {
		return true;
	}

	/**
	 * Restricts linkRegistry to the patterns of a FilterRules built from "<a ", "</a>" and ".mp3",
	 * then collects the matching links from the page.
	 */
	private String parseBlogHistoire(String path ) {
	  FilterRules pattern=new FilterRules(new String[] {"<a "},
			  new String[] {"</a>"},
			  new String[] { ".mp3"},null
			  );
	  linkRegistry.includePatterns=pattern.includePatterns;
      linkRegistry.excludePatterns=pattern.excludePatterns;	 
      linkRegistry.blockedPatterns=pattern.blockedPatterns;
      HtmlLinkExtractor p=new HtmlLinkExtractor(path,linkRegistry,request.getTemplate());
      p.autoplay=false;
      p.allowEmptyHref=allowsRedirect();
      List extracted=p.parseLinks();
      String link; 
      String location="";
      int count=0;
      StringBuffer result=new StringBuffer();
      StringBuffer config=new StringBuffer();
      for(int i=0; i<extracted.size(); i++) {
    	Connection item=(Connection)extracted.get(i);
    	link=item.url;
        link=TextUtils.decodeHtmlEntities(link);    	    		
    	String title=link.replace("_"," ").replace(".mp3","");
    	// Drops an 11-character date prefix with dots at 2 and 5 and a dash at 10. For example,
    	// "12.03.2015-La_Rome.mp3" becomes the title "La Rome".
    	if (title.length()>11 && title.charAt(2)=='.' && title.charAt(5)=='.' && title.charAt(10)=='-') {
    		title=title.substring(11);
    	}
    	// The link is rebuilt from the raw url, so the decoded form only feeds the title.
    	link=item.url.trim();
    	link="http://blog-histoire.fr/2000ans/"+link;
    	addEntry(title,link);
    	result.append("<a href=\""+link+"\">"+title+"</a>\n");
    	config.append(title+"\n"+"url-> "+link+";"+location+"\n");
        if ( !( link.equals("*"))) {
       	count=count+1;
        }
      } 
      // With no entries, the list is disabled and a not-found message is returned.
      if (count!=0) {
        // Each file is written only when dataFilePath returns a non-null path.
        path=dataFilePath(listFilePath);
        if (path!=null) {
    	  new Logger().writeFile(path,result);
        }
    	path=dataFilePath(cfgFilePath);
        if (path!=null) {
          new Logger().writeFile(path,config);
        }
    	return messageWithCount("msg.list.result",count);
      }
      this.result.listName=null;
      this.result.enabled=false;
      
      return getMessage("msg.error.notfound");
	}
	
	private String wrapError(String path) {
		        HtmlLinkExtractor p=new HtmlLinkExtractor(path,linkRegistry,request.getTemplate());
				int i;
				String baseUrl=p.baseUrl;
				i=baseUrl.indexOf("/",10);
				if (i!=-1) {
					baseUrl=baseUrl.substring(0,i);
				}
				p.html=p.html.replace("href=\"/","href=\""+baseUrl+"/");
				
				   // collects the http links that end in .xml
				   ArrayList results=new ArrayList(1);				   
			       int current=p.html.indexOf(".xml");
			       String feedUrl;
			       int limite=current-200;
			       int last=0;
			      for (; limite!=-1 && current!=-1 && limite<current; current=p.html.indexOf(".xml",current+1)) {
			       int start=p.html.indexOf("http",limite);
			       if (start!=-1 && start<current) {
			    	   for (; start!=-1 && start<current; start=p.html.indexOf("http",start+1)) {
			    		   last=start;
			    	   }
			    	   feedUrl=p.html.substring(last,current+4);
			    	   limite=current;
					    if ( ! results.contains(feedUrl)) {
					    	results.add(feedUrl);
					    }
			    	} else {
			    	  current=start;
			    	  limite=start-200;
			    	}
			      }
				   
			    // Keeps only feeds that isRecentFeed accepts, issuing one GET per candidate.
			    ArrayList filteredResults=new ArrayList(1);   
				   String podcastUrl;
				   int count=0, size=results.size();
				   for (int k=0; k<size; k++) {
					podcastUrl=(String)results.get(k);
					if (isRecentFeed(podcastUrl)) {
						filteredResults.add(podcastUrl);
						System.out.println(++count+" "+podcastUrl);
					}
				   }
				   
		        return buildPodcastList(filteredResults);		
	}
	
	/**
	 * Skips a URL that is contained in the concatenation of earlier URLs, and any URL of 10
	 * characters or fewer. Each remaining URL becomes the template and is fetched by super.process
	 * into content. The feed is kept only with at least 3 enclosures and a non-empty title. A
	 * failing feed is printed and skipped.
	 */
	private String buildPodcastList(ArrayList results) {
		String template;
		String label="";	
		StringBuffer html=new StringBuffer();
		StringBuffer config=new StringBuffer();
		int count=0;
		int size=results.size();
		String tmpResults="";
		for (int k=0; k<size; k++) {
			template=(String)results.get(k);	
			if (tmpResults.contains(template)) {
				continue;
			}
			if (template.length()<=10) {
				continue;
			}
			tmpResults=tmpResults+template;
			template=template.replace("\\/\\/","//");
			request.setTemplate(template);
		   try {
			   super.process();
			   PodcastFeedParser fp=new PodcastFeedParser(content.toString());
		       label=fp.getTitle();
		       label=TextUtils.stripAngleBrackets(label).trim();
		       if ((fp.countEnclosures()<3 || label.equals(""))) {
		    	   continue;
		       }
		       addEntry(""+(++count)+" "+label, template);	
		       html.append(label+"\n"+template+"</a>\n");
		       config.append(label+"\n"+"url-> "+template+";"+label+"\n");
		   } catch(Exception ex) {
			   ex.printStackTrace();  
		   }
			
		}
		if (count!=0) {
		  // Builds the summary label, for example "1 podcast" or "3 podcasts", which is passed to
		  // renderOutput.
		  label=""+count+" podcast";
		  if (count>1) label=label+"s";
    	  label = renderOutput(label);
	      String path=dataFilePath(listFilePath);
	      if (path!=null) {
	        new Logger().writeFile(path,html);
	      }
	      path=dataFilePath(cfgFilePath);
	      if (path!=null) {
	        new Logger(false).writeFile(path,config);
	      }
			
			   return label;
			}
		   label=getMessage("msg.error.notfound");
		   result.listName=null;
		   result.enabled=false;
	      return label;
	}
      
	/**
	 * Substitutes params[0] for %1, so params must hold at least one element. It canonicalises
	 * both the pattern and the result and returns the path only when the result lies strictly
	 * inside the pattern's parent directory. A value with parent-directory steps that lead outside
	 * yields null.
	 */
	private String dataFilePath(String pattern) {
		String path=pattern.replace("%1",params[0]);
		try {
			File base=new File(pattern).getCanonicalFile().getParentFile();
			File file=new File(path).getCanonicalFile();
			if (base!=null && file.getPath().startsWith(base.getPath()+File.separator)) {
				return path;
			}
		} catch (IOException ex) {}
		return null;
	}

	/**
	 * With a null encoding, EntityUtils picks the charset. A read failure returns "", and finally
	 * consumes the entity so the connection is released.
	 */
	private static String readBody(HttpResponse response, String encoding) {
      HttpEntity entity = response.getEntity();
      try {
    	  if (encoding!=null) {
    		  return EntityUtils.toString(entity,encoding);
    	  }
          return EntityUtils.toString(entity);
      } catch (Exception ex) {
    	  
    	  return "";
      } finally {
          // always releases the entity
          if (entity != null) {
              try {
                EntityUtils.consume(entity);
             } catch (IOException ignore) {}
          }
      }
	}
	
	private boolean isRecentFeed(String url){
		HttpResponse response;
		String body;
		int status;
        int begin;
        int end;
		String link=url.replace("\\/","/");
		// Uses a new client per call. A non-200 status, fewer than two <pubDate elements, or any
		// exception yields false. The checked text runs from the second opening tag up to its
		// closing tag.
		try {
		    DefaultHttpClient client = new DefaultHttpClient();
		    HttpGet get=new HttpGet(link);
		    response=client.execute(get);
		    status=response.getStatusLine().getStatusCode();
		    if (status !=200) {
		      return false;
		    }
		    body=readBody(response,null); 
		    // the feed counts only if its second <pubDate> falls in 2022
		    begin=body.indexOf("<pubDate");
		    if (begin==-1) return false;
		    begin=body.indexOf("<pubDate",begin+1);
		    if (begin==-1) return false;
		    end=body.indexOf("</pubDate>",begin);
		    if (end==-1) return false;
		    link=body.substring(begin,end);
		    if (link.indexOf(" 2022 ")==-1){
			     return false;
			  }   
	    } catch (Exception ex) {
		  ex.printStackTrace(); 
		  return false;
	    }
		return true;
	}


	private  String parseNrj(String path) {
			  // path holds the fetched text with one feed URL per line. Each feed is fetched and
			  // read as ISO-8859-1, and a failing line is printed and skipped.
			  String[] items=path.split("\n");
			  String link;   
			  StringBuffer nostalgie =new StringBuffer();
			  StringBuffer nrj =new StringBuffer();
			  StringBuffer rire =new StringBuffer();
			  StringBuffer cherie =new StringBuffer();
			   for(int i=0; i<items.length; i++) {
			     try {
			     link=items[i];
			      // checks feed
		     DefaultHttpClient client = new DefaultHttpClient();
		     HttpGet get=new HttpGet(link);
		     HttpResponse response=client.execute(get);
	         int status=response.getStatusLine().getStatusCode();
		     if (status !=200) {
			     continue;
			 }  
		     String body=readBody(response, "iso-8859-1"); 
		     String attributes[]={"<itunes:author"};
		     int j=body.indexOf(attributes[0]);
		     if (j==-1) continue;
		     String content;
		     // Takes the text after the last '[' before the closing author tag. For
		     // "<itunes:author><![CDATA[Nostalgie]]></itunes:author>", stripping ']' and '>'
		     // leaves "Nostalgie".
		     int k=body.lastIndexOf("[",j);
		     if (k==-1) continue;
		     int l=body.indexOf("</itunes:author>",k);
		     if (l==-1) continue;
	    	 content=body.substring(k,l);
	    	 k=content.lastIndexOf("[");
	    	 if (k!=-1) {
	    	 content=content.substring(k+1);
	    	 }
			 j=body.indexOf("<title");
			 l=body.indexOf("</title>");
			 if (l==-1) continue;
			 String label=body.substring(j,l).trim();
			 if (j==-1) continue;
		    	 k=label.lastIndexOf("[");
		    	 if (k!=-1) {
		    	   label=label.substring(k+1);
		    	 } else {
		    		 // Here k is -1, so k+8 is 7, which drops the 7 characters of "<title>".
		    		 label=label.substring(k+8);
		    	 }
		    	 label=label.replace("]","");
		    	 label=label.replace(">","");     
		    	 String cnt=content.replace("]","");
		    	 cnt=cnt.replace(">","");     
		    	 cnt=TextUtils.foldAccents(cnt);
			     // The accent-folded author prefix decides which station buffer gets the line
			     // "label","url", //. An author with no matching prefix only prints its title.
			     if (cnt.startsWith("nrj")) {
			    	 nrj.append("\""+label+"\",\""+items[i]+"\", //\n");
			     } else if (cnt.startsWith("nostalgie")) {
			    	 nostalgie.append("\""+label+"\",\""+items[i]+"\", //\n");
			     } else if (cnt.startsWith("rire")) {
			    	 rire.append("\""+label+"\",\""+items[i]+"\", //\n");
			     } else if (cnt.startsWith("cherie")) {
			    	 cherie.append("\""+label+"\",\""+items[i]+"\", //\n");
			     } else {
					 System.out.println(label); 
			     }  
			    } catch(Exception ex) {
				   ex.printStackTrace();  
				} 
				   
			} 
			
		   // Writes all four station buffers to fixed paths, then returns the input text
		   // unchanged.
		   new Logger(false).writeFile("/dalvevo/protect/data/nrj.txt",nrj);
		   new Logger(false).writeFile("/dalvevo/protect/data/rireEtChansons.txt",rire);
		   new Logger(false).writeFile("/dalvevo/protect/data/cherie.txt",cherie);
		   new Logger(false).writeFile("/dalvevo/protect/data/nostalgie.txt",nostalgie);  
	      return path;
	}

}
