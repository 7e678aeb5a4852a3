/*
 * Checks that a RequestRouter built for mode "a" returns a page for each MenuEntry with a
 * non-empty code, and that tree codes map their parameter to a page class, compared by simple
 * class name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/**
 * The router reaches a page for every menu entry, and the tree codes choose their page by the
 * parameter.
 */
public class RouterTest {

	private final RequestRouter router = new RequestRouter("a");

	private String page(String code, String parameter) {
		// Compares simple class names, so a returned subclass or a renamed class fails the
		// assertions, and a null route throws here.
		return router.route(code, parameter).getClass().getSimpleName();
	}

	@Test
	public void everyMenuEntryWithACodeReachesAPage() {
		for (MenuEntry entry : MenuEntry.values()) {
			// Entries with an empty code are skipped.
			if (!entry.code.equals("")) {
				// The message gives the enum name and code, identifying the failing entry.
				assertNotNull(entry.name() + " " + entry.code, router.route(entry.code, ""));
			}
		}
	}

	@Test
	public void treeCodesChooseTheirPageByTheParameter() {
		String tariffs = ScriptMode.TARIFSPOSTAUXTREE.code;
		// An empty parameter gives the tree page itself; "0" to "2" each pick one tariff page.
		assertEquals("TariffTreePage", page(tariffs, ""));
		assertEquals("InternationalTariffPage", page(tariffs, "1"));
		assertEquals("ColissimoTariffPage", page(tariffs, "2"));
		assertEquals("FranceTariffPage", page(tariffs, "0"));
		String history = ConjugationId.HISTOIRETREE.code;
		assertEquals("BiographyPage", page(history, "0"));
		assertEquals("SavantBiographyPage", page(history, "1"));
		assertEquals("ChaptersPage", page(history, ""));
		assertEquals("TvTreePage", page(Destination.TVTREE.code, ""));
		assertEquals("TvAudioDescriptionPage", page(Destination.TVTREE.code, "1"));
		assertEquals("HoroscopeMenuPage", page(Destination.JOUR.code, ""));
		assertEquals("MeteoRtlPage", page(Destination.JOUR.code, "1"));
		assertEquals("CinemaMenuPage", page(Destination.CINEMA_TREE.code, ""));
		assertEquals("AllocineSorties", page(Destination.CINEMA_TREE.code, "2"));
	}
}
