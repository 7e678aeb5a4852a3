/*
 * Holds a request's URL template, name, argument list, ttl, encoding and a flat parameter list.
 * setTemplate decodes its input through StringCodec and drops a lone "%1" argument when the
 * template has no "%1" placeholder, so setArgs must run before setTemplate for that check to
 * apply.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Request definition: URL template, arguments and parameters
 */
public final class Request {

  private String      template  = "";
  public String       name      = "";
  List                args      = new ArrayList();
  public int          ttl       = 0;
  public String       encoding  = "utf-8";
  public List         params    = new ArrayList();
  public boolean      cached    = false;
  

  private static StringCodec    codec     = new StringCodec();

  public Request() {
  }

  /**
   * The args parameter is not stored, so the argument list stays empty.
   */
  public Request(final String template,final String name,final String[] args) {
    this.template = template;
    this.name = name;
    this.ttl = 0;
  }

  
  public String getTemplate() {
    if (this.template != null) {
      return this.template;
    }
    return "";
  }

  public void setTemplate(final String url) {
    this.template = Request.codec.decode(url);
    if (this.args.size() == 1 && ((String) this.args.get(0)).equals("%1")) {
      if (this.getTemplate().indexOf("%1") == -1) {
        this.args.clear();
      }
    }
  }

  public void setArgs(final String[] lArgs) {
    if (lArgs != null) {
      this.args.clear();
      this.args.addAll(Arrays.asList(lArgs));
    }
  }

  
  /**
   * Keys sit at even indexes of params and their values follow at odd ones.
   */
  public void addParam(final String key,final String value) {
    this.params.add(key);
    this.params.add(value);
  }

}
