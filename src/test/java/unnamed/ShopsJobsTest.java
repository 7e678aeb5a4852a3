/*
 * Drives the directory, frozen-food shop and recipe pages from one page to the next. Each test
 * sets a page's mode and parameters, processes it, then pulls a link out of its "a"-mode list and
 * feeds that link to the next page. Along the way it checks titles, entries, paging links and
 * detail text. The three helpers share no state, and every test builds fresh page objects. One
 * test also checks, through RequestRouter, which page class each tree code maps to for an empty
 * and a non-empty parameter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import gui.InternetMenu;

/**
 * Directory, shopping and hobby jobs (AccesPlusId, SiteId, RecipeSource) through their pages,
 * built as the router builds them, on the site stand-in (www.pagesjaunes.fr, www.picard.fr,
 * picard.fr, www.marmiton.org, www.cuisineaz.com).
 */
public class ShopsJobsTest {

	/**
	 * The same array goes to urls and to setParams, and both are set before process, which reads
	 * them; the text checked is getResultText2, taken after process.
	 */
	private static String run(SearchPage page, String mode, String... params) throws Exception {
		page.mode = mode;
		page.urls = params;
		page.setParams(params);
		page.process();
		return page.getResultText2();
	}

	/** The text of a result without its markup, one line per paragraph. */
	private static String plain(String result) {
		// Every tag and carriage return becomes a line break, then spaces after a break and runs
		// of breaks collapse; "<p>a</p>\r\n <b>b</b>" gives "\na\n\n\n \nb\n" and then "\na\nb\n".
		return result.replaceAll("<[^>]*>", "\n").replace("\r", "\n").replaceAll("\n\\s*", "\n").replaceAll("\n+", "\n");
	}

	/** The link of the list entry with the given label ("a" mode list). */
	private static String link(String list, String label) {
		// The label must fill a whole line, quoted so "." and "+" match literally; the next line's
		// text after its second "$$" is captured, so "9702$$$$tarte+aux+pommes&page=2" yields
		// "tarte+aux+pommes&page=2".
		Matcher m = Pattern.compile("\n" + Pattern.quote(label) + "\n[^$\n]*\\$\\$[^$\n]*\\$\\$([^\n]*)").matcher(list);
		// The whole list is the failure message, so a missing label shows what the page did
		// produce.
		assertTrue(list, m.find());
		return m.group(1);
	}

	@Test
	public void pagesJaunesListsTheProsThenShowsOne() throws Exception {
		String list = run(new PagesJaunesSearch(), "a", "plombier", "rennes");
		// The header line carries the search terms and the page count, here page 1 of 2.
		assertTrue(list, list.startsWith("#list 8906d\nPage Jaune plombier, rennes, Page 1 sur 2\n*\n"));
		assertTrue(list, list.contains("\n1. 12 rue de Brest 35000 Rennes\n*\n1. 02 99 00 00 00\n*\n"));
		String detail = link(list, "1. Plomberie Dupont, plus de d\u00e9tails");
		assertEquals("https://www.pagesjaunes.fr/pros/12345678", detail);

		// The detail page is flattened with plain so that its sections can be checked as
		// consecutive lines.
		String pro = plain(run(new PagesJaunesDetailSource(), "a", detail));
		assertTrue(pro, pro.startsWith("Pages jaunes\nActivit\u00e9s, D\u00e9pannage plomberie, Installation sanitaire\n"
				+ "Plomberie Dupont\nPlombier, chauffagiste\n02 99 00 00 00\n12 rue de Brest, 35000\n"
				+ "Horaires, Ouvert du lundi au vendredi, de 8h \u00e0 18h\n"));
	}

	@Test
	public void picardDepartmentLeadsToItsProductsThenToOneProduct() throws Exception {
		String department = run(new PicardRayonsPage(), "a", "7");
		assertTrue(department, department.startsWith("#list 9800p\nGlaces et sorbets - Picard\n*\n1. Cr\u00e8mes glac\u00e9es\n"));
		// The entry's link holds two values joined by "!!"; the first is the sub-department URL,
		// and both are passed on to the product list.
		String[] sorbets = link(department, "2. Sorbets").split("!!");
		assertEquals("https://www.picard.fr/rayons/glaces-et-sorbets/glaces-sorbets/sorbets", sorbets[0]);

		String products = run(new PicardProductList(), "a", sorbets[0], sorbets[1]);
		assertTrue(products, products.startsWith("#list 9800d\n2 articles\n*\n1. Sorbet citron de Sicile\n"));
		String product = link(products, "1. Sorbet citron de Sicile");
		// The product link's host is picard.fr, without the www of the department link.
		assertEquals("https://picard.fr/produits/sorbet-citron-de-sicile-000000000000012345.html", product);

		String text = plain(run(new PicardProductSource(), "a", product));
		assertTrue(text, text.startsWith("Picard\nSorbet citron de Sicile\n500 g, 4,50 \u20ac\n"));
		assertTrue(text, text.contains("Un sorbet plein fruit pr\u00e9par\u00e9 avec des citrons de Sicile."));
		// Page controls such as list and share buttons must not reach the product text.
		assertFalse(text, text.contains("Ajouter \u00e0 mes listes"));
		assertFalse(text, text.contains("Partager"));
	}

	@Test
	public void marmitonFindsRecipesThenReadsOne() throws Exception {
		String found = run(new MarmitonSearchPage("a"), "a", "tarte+aux+pommes");
		assertTrue(found, found.startsWith("#list 9702d\nLes recettes, page 1\n*\n1 Tarte aux pommes\n"));
		assertTrue(found, found.contains("\n2 Tarte aux pommes \u00e0 l'alsacienne\n"));
		assertTrue(found, found.contains("\nPage suivante\n9702$$$$tarte+aux+pommes&page=2\n"));
		String[] recipe = link(found, "1 Tarte aux pommes").split("!!");
		assertEquals("https://www.marmiton.org/recettes/recette_tarte-aux-pommes_18588.aspx", recipe[0]);
		// The second value of the recipe link is an encoded id that decodeId turns back into the
		// search terms.
		assertEquals("tarte+aux+pommes", SearchPage.decodeId(recipe[1]));

		String menu = run(new MarmitonDetailPage(), "a", recipe[0], recipe[1]);
		// Each menu entry links back to the same recipe URL with a section index after "!!",
		// starting at 0.
		assertTrue(menu, menu.startsWith("#list 9702dd\nS\u00e9lectionnez\n*\n1. pr\u00e9paration\n9702dd$$$$" + recipe[0] + "!!0\n"));

		// Index "2" picks the steps section alone.
		String steps = plain(run(new MarmitonJsonDetailPage(), "a", recipe[0], "2"));
		assertTrue(steps, steps.contains("\nEtapes\n1. Pr\u00e9chauffez le four \u00e0 210\u00b0C.\n"
				+ "2. \u00c9talez la p\u00e2te dans un moule et disposez les pommes en lamelles.\n"
				+ "3. Saupoudrez de sucre, parsemez de beurre et enfournez 30 minutes.\n"));
	}

	@Test
	public void theJsonLdRecipeGivesTimesIngredientsAndSteps() throws Exception {
		// With index "0" in "a" mode all sections come out; the total is the sum 20mn + 45mn =
		// 65mn, shown as "1h 5mn".
		String cuisineAz = plain(run(new RecipeDetail(), "a", "https://www.cuisineaz.com/recettes/poulet-basquaise-1234.aspx", "0"));
		assertTrue(cuisineAz, cuisineAz.contains("\nPr\u00e9paration\nTemps de pr\u00e9paration : 20mn\n"
				+ "Temps de cuisson : 45mn\nTemps total : 1h 5mn\nIngr\u00e9dient\n"
				+ "Ingr\u00e9dients pour 4 personnes\n1 poulet coup\u00e9 en morceaux\n3 poivrons\n4 tomates\n2 oignons\n1 gousse d'ail\n"
				+ "Etapes\n1. Coupez les poivrons en lani\u00e8res et \u00e9mincez les oignons\n"
				+ "2. Faites dorer le poulet dans une cocotte avec l'huile d'olive\n"
				+ "3. Ajoutez les l\u00e9gumes et laissez mijoter 45 minutes.\n"));

		// on the mobile the second value picks one section
		String ingredients = run(new MarmitonJsonDetailPage(), "m", "https://www.marmiton.org/recettes/recette_tarte-aux-pommes_18588.aspx", "1");
		// In "m" mode the result is wrapped in markup, so the ingredient lines are checked after
		// plain.
		assertTrue(ingredients, ingredients.startsWith("<dalvevoService>"));
		assertTrue(ingredients, plain(ingredients).endsWith("\nIngr\u00e9dients pour 6 personnes\n1 p\u00e2te bris\u00e9e\n4 pommes\n50 g de sucre\n30 g de beurre\n"));
		String times = plain(run(new MarmitonJsonDetailPage(), "m", "https://www.marmiton.org/recettes/recette_tarte-aux-pommes_18588.aspx", "0"));
		// 20mn of preparation plus 30mn of cooking gives the total of 50mn.
		assertTrue(times, times.endsWith("\nTemps de pr\u00e9paration : 20mn\nTemps de cuisson : 30mn\nTemps total : 50mn\n"));
	}

	@Test
	public void anEmptyTreeParameterGivesTheTreeAndAnyOtherTheDepartment() throws Exception {
		// a department page given no usable index shows the first department
		String first = run(new PicardRayonsPage(), "a", "");
		// An empty index falls back to the first department.
		assertTrue(first, first.startsWith("#list 9800p\nAp\u00e9ritifs et glaces de saison - Picard\n*\n"));
		assertTrue(first, first.contains("\n1. Les ap\u00e9ros des beaux jours\n"));

		RequestRouter router = new RequestRouter("a");
		// Each row holds a tree code, the class routed for an empty parameter, then the class
		// routed for "3".
		String[][] trees = { { "9800t", "PicardTreeSource", "PicardRayonsPage" }, { "9812t", "ThirietTreeSource", "ThirietRayonSource" },
				{ "9802t", "FnacTree", "FnacRayon" }, { "9803t", "AudiolibTree", "AudiolibRayon" },
				{ "9701t", "CuisineAzTree", "CuisineAzCategories" } };
		for (String[] tree : trees) {
			assertEquals(tree[0], tree[1], router.route(tree[0], "").getClass().getSimpleName());
			assertEquals(tree[0], tree[2], router.route(tree[0], "3").getClass().getSimpleName());
			// the HTML front end draws each tree from the page's params
			assertTrue(tree[0], new InternetMenu().execute(tree[0], "").contains("/rest/service/" + tree[0] + ".0\">1. "));
		}
		SearchPage picardTree = router.route("9800t", "");
		// The tree page's request parameters are the department list of SiteId.RAYONS_PICARD, in
		// the same order.
		assertEquals(Arrays.asList(SiteId.RAYONS_PICARD.rayons), picardTree.getRequestConfig().params);
	}

	@Test
	public void searchResultsArePagedBothWays() throws Exception {
		String first = run(new PagesJaunesSearch(), "a", "plombier", "rennes");
		// The next-page link repeats both terms and adds the page number as a third value; page 1
		// has no previous link.
		assertTrue(first, first.contains("\nPage suivante\n8906$$$$plombier!!rennes!!2\n"));
		assertFalse(first, first.contains("Page pr\u00e9c\u00e9dente"));

		// The third parameter selects the page, so page 2 of 2 has a previous link back to 1 and
		// no next link.
		String second = run(new PagesJaunesSearch(), "a", "plombier", "rennes", "2");
		assertTrue(second, second.startsWith("#list 8906d\nPage Jaune plombier, rennes, Page 2 sur 2\n*\n1. SARL Le Goff Plomberie, plus de d\u00e9tails\n"));
		assertTrue(second, second.contains("\nPage pr\u00e9c\u00e9dente\n8906$$$$plombier!!rennes!!1\n"));
		assertFalse(second, second.contains("Page suivante"));
	}

	@Test
	public void aSearchWithNoResultGivesTheNotFoundMessage() throws Exception {
		// Both search kinds give the same message when nothing matches.
		String recipes = run(new MarmitonSearchPage("a"), "a", "zzqx");
		assertTrue(recipes, recipes.startsWith("Aucun r\u00e9sultat trouv\u00e9\n"));
		String pros = run(new PagesJaunesSearch(), "a", "zzqx", "rennes");
		assertTrue(pros, pros.startsWith("Aucun r\u00e9sultat trouv\u00e9\n"));
	}
}
