/*
 * Retrofit endpoint declarations for the postcard backend, used by the repositories below. Every
 * method returns an unexecuted Call, and the repositories enqueue it asynchronously. Relative
 * paths resolve against the base URL of the Retrofit instance that builds this interface.
 */
package com.dalvero.stickers.emoji.net.api;

import com.dalvero.stickers.emoji.net.response.CategoryChildrenRes;
import com.dalvero.stickers.emoji.net.response.ConfigRes;
import com.dalvero.stickers.emoji.net.response.PostcardCategoriesResponse;
import com.dalvero.stickers.emoji.net.response.PostcardsResponse;
import com.dalvero.stickers.emoji.net.response.StickersRes;
import com.dalvero.stickers.emoji.net.response.StickersSliderResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@SuppressWarnings({"unused", "squid:S1192"})
public interface PostcardApi {

    // Takes no parameters, so the config request is always the same URL; ApiConfigsRepository
    // wraps it.
    @GET("configs/android/phone")
    Call<ConfigRes> getConfigs();

    // Retrofit leaves out a @Query whose value is null, so a null date or time drops that
    // parameter instead of sending it empty.
    @GET("postcards/categories/page/home")
    Call<PostcardsResponse> getHomePostcardsV2(
            @Query("page") int page,
            @Query("limit") int postsPerPage,
            @Query("date") String date,
            @Query("time") String time
    );

    // Called both with a real category slug and, from the category list screen, with whatever slug
    // the caller holds.
    @GET("postcards/get-by")
    Call<PostcardsResponse> getPostcardsByCategory(
            @Query("fullSlug") String fullSlug,
            @Query("limit") int limit,
            @Query("page") int page
    );

    // The two ids fill the path placeholders, and the random=false query is fixed in the path. For
    // example, 5 and 42 give categories/5/postcards/42/similar.
    @GET("postcards/categories/{categoryId}/postcards/{postcardId}/similar?random=false")
    Call<PostcardsResponse> getSimilarPostcards(
            @Path("categoryId") int categoryId,
            @Path("postcardId") int postcardId);

    @GET("postcards/menu/mobile-slider/categories")
    Call<StickersSliderResponse> getSliderMenu(@Query("date") String date,
                                               @Query("time") String time);

    // With encoded = true Retrofit does not URL-encode these values again; for int values the text
    // is the same either way.
    @GET("postcards/get-stickers")
    Call<StickersRes> getStickers(@Query(value = "page", encoded = true) int page,
                                  @Query(value = "limit", encoded = true) int limit);

    @GET("postcards/menus/mobile-menu/categories")
    Call<PostcardCategoriesResponse> getCategoriesMenu();

    @GET("category")
    Call<CategoryChildrenRes> getCategoryChildren(@Query("fullSlug") String fullSlug);
}
