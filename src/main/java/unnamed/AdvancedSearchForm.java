package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

/**
 * Formulaire HTML de recherche avec liste déroulante.
 *
 */
public final class AdvancedSearchForm implements Serializable
{
	private static final long serialVersionUID=1L;

	private DalvevoMessages messages=DalvevoMessages.getInstance();

	/**
	 * Paramètres d'une requête pour traitement par script de connexion.
	 */
	public MenuEntry params=null;

	/**
	 * Sert à initialiser les paramètres d'une nouvelle recherche.
	 * @param rc
	 */
	public AdvancedSearchForm(MenuEntry rc)
	{
		this.params=rc;
    }

	/**
	 * Retourne la transformation Html du formulaire.
	 * @return La forme Html du formulaire.
	 */
	public String toHtml(String sTitle)
	{
		// aliases and alternateCodes must be parallel arrays of at least two entries; index 0 of
		// aliases labels the select and index 0 of alternateCodes is never read.
		String sSelect=this.params.aliases[0];
		// The first option is preselected; unlike SearchForm, option values come from
		// alternateCodes rather than the index.
		String sOptions="<option value=\""+this.params.alternateCodes[1]+"\" selected=\"selected\">"+this.params.aliases[1]+"</option>";
		StringBuffer sbOptions=new StringBuffer();
		for(int iActual=2;iActual<this.params.aliases.length;iActual++)
        {
			sbOptions.append("<option value=\"").append(this.params.alternateCodes[iActual]).append("\">").append(this.params.aliases[iActual]).append("</option>");
        }
		// The select is opened in the pattern, so its closing tag has to be appended here.
		sbOptions.append("</select>");//Balise de fermeture

		return(MessageFormat.format("<h1>{0}</h1><form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"s\" type=\"hidden\" value=\"{1}\" />"+
		"<label for=\"id1\">{2}</label>"+
		"<input id=\"id1\" name=\"p\" type=\"text\" value=\"\" />"+
		"<label for=\"id2\">{3}</label>"+
		"<input id=\"id2\" name=\"p2\" type=\"text\" value=\"\" />"+
		"<label for=\"id3\">{4}</label>"+
		"<input id=\"id3\" name=\"p3\" type=\"text\" value=\"\" />"+
		"<p>"+
		"<label for=\"id4\">{5}</label>"+
		"<select id=\"id4\" name=\"p4\"> "+
		"{6}"+
		"</p>"+
		"<input type=\"submit\" value=\"{7}\" /><input type=\"reset\" value=\"{8}\" /> "+
		"</form><article><div id=\"help\">{9}</div></article>",
			sTitle, this.params.code, this.params.getExtra("h"),
			this.params.getAttributeFirst(),
			this.params.getOptionFirst(), sSelect,
			sOptions+sbOptions.toString(), this.localize("msg.connect.search"), this.localize("msg.connect.reset"),
			this.params.description.replace("<ul>","<ul id=\"help\">")));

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
			// Any exception falls back to the key itself; a null result yields an empty string.
			sReturn=this.messages.getString(sParameter);
		}
		catch(Exception e)
		{
			sReturn=sParameter;
		}
		if(sReturn!=null)
		{
			return(sReturn);
		}
		return("");
	}
}
