/*
 * Sets up an article body parser with the code and path of Category.FRANCEINFO.
 */
package unnamed;

import java.io.Serializable;

public final class FranceInfoStation extends ArticleBodyParser implements Serializable
{
private static final long serialVersionUID = 1L;

public FranceInfoStation()
{
	super(Category.FRANCEINFO.code, Category.FRANCEINFO.path);
}

}
