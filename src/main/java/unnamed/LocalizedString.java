package unnamed;

import java.io.Serializable;

import dalvevo.DalvevoMessages;

/**
 * Permet d'effectuer la localisation d'un texte.
 *
 */
public final class LocalizedString implements Serializable
{
	private static final long serialVersionUID=1L;

	/**
	 * Chaine d'entrée.
	 */
	public String label="";

	private DalvevoMessages messages=DalvevoMessages.getInstance();

	/**
	 * Constructeur classique.
	 * @param iLabel
	 */
	public LocalizedString(String iLabel)
	{
		this.label=iLabel;
    }

	/**
	 * Permet d'extraire une chaine depuis le fichier de propriétés en suivant la langue active.
	 * @param labelParameter Clé ciblant une des langues.
	 * @return sReturn Nom de la clé si non trouvé, sinon la traduction en fonction du paramètre entré.
	 */
	public final String localize(String labelParameter)
	{
		String sReturn="";
		try
		{
			// Falls back to the key when lookup throws; a null result gives an empty string.
			sReturn=this.messages.getString(labelParameter);
		}
		catch(Exception e)
		{
			sReturn=labelParameter;
		}
		if(sReturn!=null)
		{
			return(sReturn);
		}
		return("");
	}
}
