package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

/**
 * Formulaire HTML de traduction.
 *
 */
public final class TranslationForm implements Serializable
{
	private static final long serialVersionUID=1L;

	private MenuEntry params=null;
	private DalvevoMessages messages=DalvevoMessages.getInstance();

	/**
	 * Sert à initialiser les paramètres d'une nouvelle recherche.
	 * @param rc
	 */
	public TranslationForm(MenuEntry rc)
	{
		this.params=rc;
    }

	/**
	 * Retourne la transformation Html du formulaire.
	 * @return La forme Html du formulaire.
	 */
	public final String toHtml()
	{
		String sTitle2=this.params.title;

		// The hidden field "a" is fixed to "e"; the pattern has no {7}, so the localized search
		// label passed at that position is dropped and the submit caption stays literal.
		String sPagePattern="<h1>{0}</h1><form name=\"lsearch\" action=\"/ilocalisateur/rest/html\" method=\"post\"><input name=\"a\" type=\"hidden\" value=\"e\" />"+
		"<input name=\"s\" type=\"hidden\" value=\"{1}\" />"+
		"<label for=\"id1\">{2}</label>"+
		"<input id=\"id1\" name=\"p3\" type=\"text\" value=\"\" />"+
		"<p>"+
		"<label for=\"id3\">{3}</label>"+
		"<select id=\"id3\" name=\"p\"> {4}"+
		"</p>"+
		"<p>"+
		"<label for=\"id4\">{5}</label>"+
		"<select id=\"id4\" name=\"p2\"> {6}"+
		"</p>"+
		"<input type=\"submit\" value=\"Traduire\" /><input type=\"reset\" value=\"{8}\" /> "+
		"</form><article><div id=\"help\">{9}</div></article>";

		   StringBuffer sbOptions=new StringBuffer();
		   // Both lists start at index 1, skipping aliases[0]; source preselects index 1 and
		   // target index 2, so at least three entries are needed for two distinct defaults.
		   for(int iActual=1;iActual<this.params.aliases.length;iActual++)
	        {
		   		if(1==iActual)
		   			sbOptions.append("<option value=\"").append(this.params.alternateCodes[iActual]).append("\" selected=\"selected\">").append(this.params.aliases[iActual]).append("</option>");
		   		else
		   			sbOptions.append("<option value=\"").append(this.params.alternateCodes[iActual]).append("\">").append(this.params.aliases[iActual]).append("</option>");
	        }
		   	// Closes the select opened in the pattern.
		   	sbOptions.append("</select>");

		   	StringBuffer sbOptions2=new StringBuffer();
			for(int iActual=1;iActual<this.params.aliases.length;iActual++)
	        {
				if(2==iActual)
					sbOptions2.append("<option value=\"").append(this.params.alternateCodes[iActual]).append("\" selected=\"selected\">").append(this.params.aliases[iActual]).append("</option>");
				else
					sbOptions2.append("<option value=\"").append(this.params.alternateCodes[iActual]).append("\">").append(this.params.aliases[iActual]).append("</option>");
	        }
			sbOptions2.append("</select>");

		return(MessageFormat.format(sPagePattern, sTitle2, this.params.code,
				this.params.getExtra("h"), this.localize("msg.language.source"),
				sbOptions.toString(), this.localize("msg.language.target"),
				sbOptions2.toString(), this.localize("msg.connect.search"), this.localize("msg.connect.reset"),
				this.params.description.replace("<ul>","<ul id=\"help\">")));
    }


	/**
	 * Permet d'extraire une chaine depuis le fichier de propriétés en suivant la langue active.
	 * @param sParameter Clé ciblant une des langues.
	 * @return sReturn Nom de la clé si non trouvé, sinon la traduction en fonction du paramètre entré.
	 */
	private String localize(String sParameter)
	{
		String sReturn="";
		try
		{
			sReturn=this.messages.getString(sParameter);
		}
		catch(Exception e)
		{
			sReturn=sParameter;
			// Falls back to the key; a null result becomes an empty string.
			e.printStackTrace();
		}
		if(sReturn!=null)
		{
			return(sReturn);
		}
		return("");
	}
}
