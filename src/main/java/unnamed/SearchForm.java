package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

import dalvevo.DalvevoMessages;

/**
 * Formulaire HTML de recherche.
 *
 */
public final class SearchForm implements Serializable
{
	private static final long serialVersionUID=1L;

	private MenuEntry request=null;
	private DalvevoMessages messages=DalvevoMessages.getInstance();


	/**
	 * Sert à initialiser les paramètres d'une nouvelle recherche.
	 * @param rc
	 */
	public SearchForm(MenuEntry rc)
	{
		this.request=rc;
    }

	/**
	 * Retourne la transformation Html du formulaire.
	 * @return La forme Html du formulaire.
	 */
	public final String toHtml()
	{
		// The key is built from the entry code, so a missing translation is detected by an empty
		// result or one still containing "title", which is the key echoed back when lookup fails.
		String sContext=this.localize("title."+this.request.code);
		if(sContext.equals("")||(sContext.indexOf("title")!=-1))
		{
			sContext=this.request.shortTitle;
		}
		// A non-null aliases array switches to the drop-down variant, which uses aliases[0] as the
		// select label and the rest as options.
		if(this.request.aliases!=null)//Si le menu est déroulant
		{
			return(buildSelectForm(sContext));
		}

		String replace="text";
		String sType="text";
		// Each input becomes a number field when its label text starts with "Date"; otherwise it
		// stays a text field.
		if(this.request.getExtra("h").startsWith("Date"))
			replace="number";
		if(this.request.getAttributeFirst().startsWith("Date"))
			sType="number";

		// MessageFormat treats single quotes as escapes and braces as placeholders, so a quote in
		// the pattern or in a literal fragment would corrupt the output.
		return(MessageFormat.format("<h1>{0}</h1>"+
		"<form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\">"+
		"<input name=\"s\" type=\"hidden\" value=\"{1}\" />"+
		"<label for=\"id1\">{2}</label>"+
		"<input id=\"id1\" name=\"p\" type=\"{3}\" value=\"\" required placeholder=\"{4}\">"+
		"<label for=\"id2\">{5}</label>"+
		"<input id=\"id2\" name=\"p2\" type=\"{6}\" value=\"\" required placeholder=\"{7}\">"+
		"<input type=\"submit\" value=\"{8}\" /><input type=\"reset\" value=\"{9}\" /> "+
		"</form><article><div id=\"help\">{10}</div></article>",sContext, this.request.code, this.request.getExtra("h"),replace, this.request.getExtraValue(),
		this.request.getAttributeFirst(),sType, this.request.getAttributeSecond(),
		localize("msg.connect.search"), localize("msg.connect.reset"),
		  this.request.description.replace("<ul>","<ul id=\"help\">")));

    }

	/**
	 * Construit le formulaire avec une liste déroulante.
	 * @param sTitle2 Titre du formulaire.
	 * @return La forme Html du formulaire.
	 */
	private String buildSelectForm(String sTitle2)
	{
		// Needs at least two aliases: index 0 is the label and index 1 the preselected option.
		String sSelect=this.request.aliases[0];
		String sOptions="<option value=\"0\" selected=\"selected\">"+this.request.aliases[1]+"</option>";
		for(int iActual=2;iActual<this.request.aliases.length;iActual++)
        {
			// Option values are the alias index minus one, so aliases[1] is value 0, aliases[2] is
			// value 1, and so on.
			sOptions+="<option value=\""+(iActual-1)+"\">"+this.request.aliases[iActual]+"</option>";
        }
		// The closing tag travels with the options because the pattern only opens the select
		// element.
		sOptions+="</select>";

		return(MessageFormat.format("<h1>{0}</h1>"+
		"<form name=\"dalvevo\" action=\"/ilocalisateur/rest/html\" method=\"post\">"+
		"<input name=\"s\" type=\"hidden\" value=\"{1}\" />"+
		"<label for=\"id1\">{2}</label>"+
		"<input id=\"id1\" name=\"p\" type=\"text\" value=\"\" />"+
		"<label for=\"id2\">{3}</label>"+
		"<input id=\"id2\" name=\"p2\" type=\"text\" value=\"\" />"+
		"<p>"+
		"<label for=\"id3\">{4}</label>"+
		"<select id=\"id3\" name=\"p3\"> {5}"+
		"<input type=\"submit\" value=\"{6}\" /><input type=\"reset\" value=\"{7}\" /> "+
		"</form><article><div id=\"help\">{8}</div></article>",
		sTitle2, this.request.code, this.request.getExtra("h"),
		this.request.getAttributeFirst(), sSelect, sOptions, this.localize("msg.connect.search"), this.localize("msg.connect.reset"),  this.request.description.replace("<ul>","<ul id=\"help\">")));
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
			// On any lookup failure the key itself is returned; a null result becomes an empty
			// string.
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
