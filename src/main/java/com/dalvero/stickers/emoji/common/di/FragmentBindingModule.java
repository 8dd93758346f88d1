/*
 * Declares a per-fragment injector for nine screens, each paired with its own scope annotation and
 * screen module. Dagger's Android support turns each method into a subcomponent plus a class-keyed
 * factory entry. Injecting a fragment then creates that fragment's subcomponent, which combines
 * the screen module with bindings inherited from the installing component. The map key is the
 * returned fragment class, not the method name.
 */
package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.screens.animations.AnimationsFragment;
import com.dalvero.stickers.emoji.screens.animations.di.AnimationsFragmentScope;
import com.dalvero.stickers.emoji.screens.animations.di.AnimationsModule;
import com.dalvero.stickers.emoji.screens.categories.CategoriesMenuFragment;
import com.dalvero.stickers.emoji.screens.categories.di.CategoriesFragmentScope;
import com.dalvero.stickers.emoji.screens.categories.di.CategoriesModule;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.CategoryPostcardListFragment;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.di.CategoryPostcardListFragmentScope;
import com.dalvero.stickers.emoji.screens.categorypostcardlist.di.CategoryPostcardListModule;
import com.dalvero.stickers.emoji.screens.detail.DetailFragment;
import com.dalvero.stickers.emoji.screens.detail.di.DetailFragmentScope;
import com.dalvero.stickers.emoji.screens.detail.di.DetailModule;
import com.dalvero.stickers.emoji.screens.language.LanguageFragment;
import com.dalvero.stickers.emoji.screens.language.di.LanguageFragmentScope;
import com.dalvero.stickers.emoji.screens.language.di.LanguageModule;
import com.dalvero.stickers.emoji.screens.settings.SettingsFragment;
import com.dalvero.stickers.emoji.screens.settings.di.SettingsFragmentScope;
import com.dalvero.stickers.emoji.screens.settings.di.SettingsModule;
import com.dalvero.stickers.emoji.screens.stickers.StickersFragment;
import com.dalvero.stickers.emoji.screens.stickers.di.StickersFragmentScope;
import com.dalvero.stickers.emoji.screens.stickers.di.StickersModule;
import com.dalvero.stickers.emoji.screens.stickerspack.StickersPackFragment;
import com.dalvero.stickers.emoji.screens.stickerspack.di.StickersPackFragmentScope;
import com.dalvero.stickers.emoji.screens.stickerspack.di.StickersPackModule;
import com.dalvero.stickers.emoji.screens.subcategories.SubcategoryListFragment;
import com.dalvero.stickers.emoji.screens.subcategories.di.SubcategoryListFragmentScope;
import com.dalvero.stickers.emoji.screens.subcategories.di.SubcategoryListModule;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface FragmentBindingModule {

    /**
     * Despite the method name, this registers AnimationsFragment. AnimationsModule bindings marked
     * AnimationsFragmentScope exist once per injected fragment.
     */
    @AnimationsFragmentScope
    @ContributesAndroidInjector(modules = {
            AnimationsModule.class })
    AnimationsFragment bindHomeFragment();

    /**
     * The scope and the module must match. A binding in StickersModule carrying any other scope
     * would be rejected when the graph is built.
     */
    @StickersFragmentScope
    @ContributesAndroidInjector(modules = {
            StickersModule.class })
    StickersFragment bindStickersFragment();

    /**
     * StickersPackModule is installed only for StickersPackFragment, so its bindings are invisible
     * to the other screens.
     */
    @StickersPackFragmentScope
    @ContributesAndroidInjector(modules = {
            StickersPackModule.class })
    StickersPackFragment bindStickersPackFragment();

    /**
     * Each LanguageFragment injection gets its own subcomponent, so LanguageFragmentScope
     * instances are not shared between fragment instances.
     */
    @LanguageFragmentScope
    @ContributesAndroidInjector(modules = {
            LanguageModule.class })
    LanguageFragment bindLanguageFragment();

    /**
     * The key is CategoriesMenuFragment, which is the type returned here, even though the scope
     * and module are named for categories.
     */
    @CategoriesFragmentScope
    @ContributesAndroidInjector(modules = {
            CategoriesModule.class })
    CategoriesMenuFragment bindCategoriesFragment();

    /**
     * Removing this method would leave SubcategoryListFragment with no map entry, so injecting it
     * would find no factory.
     */
    @SubcategoryListFragmentScope
    @ContributesAndroidInjector(modules = {
            SubcategoryListModule.class })
    SubcategoryListFragment bindSubcategoryListFragment();

    /**
     * CategoryPostcardListModule can use any binding from the parent as well as its own bindings.
     */
    @CategoryPostcardListFragmentScope
    @ContributesAndroidInjector(modules = {
            CategoryPostcardListModule.class })
    CategoryPostcardListFragment bindCategoryPostcardListFragment();

    /**
     * SettingsModule bindings scoped with SettingsFragmentScope live only as long as one
     * injection's subcomponent.
     */
    @SettingsFragmentScope
    @ContributesAndroidInjector(modules = {
            SettingsModule.class })
    SettingsFragment bindSettingsFragment();

    /**
     * DetailModule is installed only in DetailFragment's subcomponent, under DetailFragmentScope.
     */
    @DetailFragmentScope
    @ContributesAndroidInjector(modules = {
            DetailModule.class })
    DetailFragment bindDetailFragment();

}
