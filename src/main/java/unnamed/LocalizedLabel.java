package unnamed;

import java.io.Serializable;

import dalvevo.DalvevoMessages;

/**
 * Permet d'effectuer la localisation d'un texte.
 *
 */
public final class LocalizedLabel implements Serializable
{
	private static final long serialVersionUID=1L;

	/**
	 * Paramètres d'une requête pour traitement par script de connexion.
	 */
	public MenuEntry params=null;

	private DalvevoMessages messages=DalvevoMessages.getInstance();

	/**
	 * Constructeur classique.
	 * @param iParams
	 */
	public LocalizedLabel(MenuEntry iParams)
	{
		this.params=iParams;
    }

	/**
	 * Permet d'extraire une chaine depuis le fichier de propriétés en suivant la langue active.
	 * @param sParameter Clé ciblant une des langues.
	 * @return sReturn Nom de la clé si non trouvé, sinon la traduction en fonction du paramètre entré.
	 */
	public final String localize(String sParameter)
	{
		String sReturn="";
		try
		{
			// On failure the key is returned and the stack trace printed; null becomes an empty
			// string.
			sReturn=this.messages.getString(sParameter);
		}
		catch(Exception e)
		{
			sReturn=sParameter;
			e.printStackTrace();
		}
		if(sReturn!=null)
		{
			return(sReturn);
		}
		return("");
	}
}
