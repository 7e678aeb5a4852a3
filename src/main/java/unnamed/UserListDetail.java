/*
 * Podcast link built from the given text with the PCUSERLISTLIST_DETAIL category code.
 */
package unnamed;

import java.io.Serializable;

public final class UserListDetail extends PodcastLink implements Serializable
{	private static final long serialVersionUID = 1L;
	public UserListDetail(String userList)
	{	super(userList, Category.PCUSERLISTLIST_DETAIL.code);
	}
}
