/*
 * Drives the app's own repositories, as Dagger wired them, against the backend data and checks
 * what each kind of load returns. Before each test ShellTest's start() launches the app, and
 * AppGraph.get then pulls a repository out of the component's private provider fields. Each call
 * reports into an Outcome, whose await runs the main looper until data or a failure state arrives.
 * Paged loads take one-element int arrays for the page and the total, which the repository updates
 * as answers come in, so the same arrays carry paging from one call to the next.
 */
package com.dalvero.stickers.emoji.net.api.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalvero.stickers.emoji.MainConfigs;
import com.dalvero.stickers.emoji.common.di.AppGraph;
import com.dalvero.stickers.emoji.common.di.AppGraph.Outcome;
import com.dalvero.stickers.emoji.net.api.repository.categories.ApiCategoriesRepository;
import com.dalvero.stickers.emoji.net.api.repository.configs.ApiConfigsRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcard.ApiPostcardRepository;
import com.dalvero.stickers.emoji.net.api.repository.postcards.ApiPostcardsRepository;
import com.dalvero.stickers.emoji.net.api.repository.stickers.ApiStickersRepository;
import com.dalvero.stickers.emoji.net.models.Category;
import com.dalvero.stickers.emoji.net.models.Language;
import com.dalvero.stickers.emoji.net.models.Postcard;
import com.dalvero.stickers.emoji.net.models.PostcardsData;
import com.dalvero.stickers.emoji.net.models.adsmodel.ConfigData;
import com.dalvero.stickers.emoji.net.models.stickers.StickersData;
import com.dalvero.stickers.emoji.net.models.stickers.StickersPack;
import com.dalvero.stickers.emoji.net.response.StickersSliderResponse;
import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.screens.main.ShellTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** The repositories of the running app load each kind of data from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesLoadingTest extends ShellTest {

    @Before
    public void startTheApp() throws Exception {
        start();
    }

    private static <T> Outcome<T> outcome() {
        return new Outcome<>();
    }

    @Test
    public void loadsConfigsMenuSliderAndStickerPacks() {
        Outcome<ConfigData> configs = outcome();
        // The string names a private provider field of the component, so it must match that
        // field's name exactly.
        AppGraph.<ApiConfigsRepository>get("apiConfigsRepositoryProvider").get(configs);
        ConfigData config = configs.await().data;
        // Three languages in the server's order, and a translation under the key "big_animations".
        assertEquals(List.of("en", "ru", "sp"), config.getLanguages().stream().map(Language::getLangKey).collect(Collectors.toList()));
        assertEquals("All cards", config.getTranslates().get("big_animations"));

        Outcome<List<Category>> menu = outcome();
        AppGraph.<ApiCategoriesRepository>get("providesApiCategoriesRepositoryProvider").getSliderCategories(menu);
        assertEquals(List.of("wishes", "birthday", "holidays", "love", "good-morning", "thank-you"),
                menu.await().data.stream().map(Category::getFullSlug).collect(Collectors.toList()));

        Outcome<StickersSliderResponse> slider = outcome();
        AppGraph.<ApiPostcardsRepository>get("providesApiPostcardsRepositoryProvider").getSliderMenu(slider);
        // ids maps the slider's postcards to their ids, so order is checked as well as content.
        assertEquals(List.of(1, 10, 18, 24, 29, 35, 39), ids(slider.await().data.getData()));

        // Eight packs a page: page[0] moves on after each answer, totalPages comes from the server.
        ApiStickersRepository stickers = AppGraph.get("providesApiStickersRepositoryProvider");
        // One-element arrays let the repository write back: it reads page[0], moves it on after
        // the answer and sets totalPages[0] from the server.
        int[] page = {1};
        int[] totalPages = {0};
        Outcome<StickersData> first = outcome();
        stickers.getStickerPacks(page, totalPages, first);
        assertEquals("funny-cats", first.await().data.getStickerPacks().get(0).getId());
        assertEquals(8, first.data.getStickerPacks().size());
        // Page 1 gave 8 packs and the server reported 2 pages, so page[0] went from 1 to 2.
        assertEquals(2, page[0]);
        assertEquals(2, totalPages[0]);
        Outcome<StickersData> second = outcome();
        // Page 2 holds the last 2 packs, 10 in all, and moves page[0] to 3.
        stickers.getStickerPacks(page, totalPages, second);
        assertEquals(List.of("food", "travel"), second.await().data.getStickerPacks().stream().map(StickersPack::getId).collect(Collectors.toList()));
        assertEquals(3, page[0]);
    }

    @Test
    public void loadsPostcardsPageByPageHomeBySlugAndSimilar() {
        ApiPostcardsRepository postcards = AppGraph.get("providesApiPostcardsRepositoryProvider");
        // The feed: 36 a page (12 x 3 columns) of the 40 postcards, newest first.
        MainConfigs.setCurrentFragment(AnimationsFragment.class.getName());
        // Each feed load below adds one to page[0], just as in the stickers case.
        int[] page = {1};
        int[] totalPages = {0};
        // Page 1 holds ids 40 down to 5, 36 postcards, and the returned data carries page 2, the
        // next one to ask for.
        PostcardsData first = load(postcards, page, totalPages, null);
        assertEquals(36, first.getPostcards().size());
        assertEquals(40, first.getPostcards().get(0).getId());
        assertEquals(2, page[0]);
        assertEquals(2, first.getPage());
        assertEquals(2, totalPages[0]);
        // Page 2 holds the 4 left, ids 4 to 1, and page[0] reaches 3.
        assertEquals(List.of(4, 3, 2, 1), ids(load(postcards, page, totalPages, null).getPostcards()));
        assertEquals(3, page[0]);

        // A category with its subcategories' postcards.
        MainConfigs.setCurrentFragment(CategoryPostcardListFragment.class.getName());
        // Separate arrays for the category, so the feed's page count does not carry into it.
        int[] slugPage = {1};
        int[] slugTotal = {0};
        // "holidays" brings its own title and 11 postcards, ids 28 down to 18, and slugTotal 1
        // marks it as a single page.
        PostcardsData holidays = load(postcards, slugPage, slugTotal, "holidays");
        assertEquals("Holidays", holidays.getCategory().getTitle());
        assertEquals(List.of(28, 27, 26, 25, 24, 23, 22, 21, 20, 19, 18), ids(holidays.getPostcards()));
        assertEquals(2, slugPage[0]);
        assertEquals(1, slugTotal[0]);

        Outcome<PostcardsData> similar = outcome();
        // The answer must hold ids 17 down to 11 and no failure state.
        AppGraph.<ApiPostcardRepository>get("providesApiPostcardRepositoryProvider").getApiSimilarPostcards(2, 10, similar);
        assertEquals(List.of(17, 16, 15, 14, 13, 12, 11), ids(similar.await().data.getPostcards()));
        assertNull(similar.state);
    }

    /**
     * Loads one page through getPostcards, which takes the total before the page (the reverse of
     * getStickerPacks), with a fixed date and time; any failure state fails the test before the
     * data is returned.
     */
    private static PostcardsData load(ApiPostcardsRepository repository, int[] page, int[] totalPages, String slug) {
        Outcome<PostcardsData> outcome = outcome();
        repository.getPostcards(totalPages, page, "2024-01-01", "10:00", slug, outcome);
        assertNull(outcome.await().state);
        return outcome.data;
    }

    private static List<Integer> ids(List<Postcard> postcards) {
        return postcards.stream().map(Postcard::getId).collect(Collectors.toList());
    }
}
