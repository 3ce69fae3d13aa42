/*
 * Supplies the fixed set of level-2 geography quiz questions as Question objects. One method
 * builds a fresh list on every call. For each entry it creates a Question.Builder, tags it with
 * the category and level ids held in the two fields, sets a text or a flag prompt, adds four
 * answers and calls build. There are 83 entries in all: 17 whose prompt is a country string with
 * flag answers, 8 that show a flag and offer country names, and 58 text items on seas, places,
 * borders, languages and capitals. Each entry keeps the answer that fits the prompt as the first
 * answer argument, as R.string.austria with R.drawable.flag_austria leading.
 */
package com.talberex.game.question.generator.geography

import com.talberex.R
import com.talberex.game.question.LevelConsts
import com.talberex.game.question.generator.QuestionGenerator
import com.zenratro.consts.CategoryConsts
import com.zenratro.model.Question

/**
 * A subclass of QuestionGenerator that only holds data. It overrides getAllQuestions and keeps no
 * state beyond the two id fields, so separate instances produce the same entries in the same
 * order.
 */
class QuestGeoLevel2 : QuestionGenerator() {

    /**
     * The category id is copied from CategoryConsts when the instance is created. Every entry
     * passes it to setCategory, so changing it moves all 83 questions into another category at
     * once.
     */
    private val C_ID = CategoryConsts.GEOGRAPHY_ID
    /**
     * This level id is paired with C_ID in every setCategory call. No entry overrides it, so any
     * entry added to this method is tagged with this level as well.
     */
    private val L_ID = LevelConsts.LVL_2_ID

    /**
     * Builds and returns the whole set each time it is called. Nothing is cached, so each call
     * allocates 83 new Question objects and hands the caller a list that no other call shares.
     */
    override fun getAllQuestions(): MutableList<Question> {
        // Entries are appended in source order, so the group comments also describe positions in
        // the returned list. The 17 flag-answer items sit at indices 0 to 16, the 8 flag-prompt
        // items at 17 to 24, and the text items from 25 on.
        val list = mutableListOf<Question>()

        // Pick the flag for a country name
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.austria)
                .addFlagAnswers(R.drawable.flag_austria, R.drawable.flag_latvia, R.drawable.flag_poland, R.drawable.flag_france)
                .build()
        )

        // In a flag-answer entry, setTextIdQuestion takes a country string resource and
        // addFlagAnswers takes four drawable ids. Both kinds are plain Int ids in R, so passing a
        // string id where a drawable belongs still compiles. The resource types have to be matched
        // by hand.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.belgium)
                .addFlagAnswers(R.drawable.flag_belgium, R.drawable.flag_germany, R.drawable.flag_netherlands, R.drawable.flag_france)
                .build()
        )

        // Distractors are drawn from the same pool of flags and repeat across entries: flag_latvia
        // and flag_poland were already options in the austria entry. flag_ukraine leads here
        // because it pairs with R.string.ukraine.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.ukraine)
                .addFlagAnswers(R.drawable.flag_ukraine, R.drawable.flag_georgia, R.drawable.flag_latvia, R.drawable.flag_poland)
                .build()
        )

        // Swapping argument positions would put a different drawable first without any compile
        // error. The drawable paired with the prompt, here flag_sweden, therefore has to stay in
        // the first slot.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.sweden)
                .addFlagAnswers(R.drawable.flag_sweden, R.drawable.flag_denmark, R.drawable.flag_lithuania, R.drawable.flag_iceland)
                .build()
        )

        // The convention is positional rather than name-based. The prompt is
        // R.string.ireland_republic, yet the leading drawable is flag_ireland, and the names do
        // not have to match for the pair to hold.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.ireland_republic)
                .addFlagAnswers(R.drawable.flag_ireland, R.drawable.flag_lithuania, R.drawable.flag_italy, R.drawable.flag_hungary)
                .build()
        )

        // flag_netherlands leads here but is a distractor in the belgium and azerbaijan entries.
        // The same drawable can be the paired answer in one item and a wrong option in another.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.netherlands)
                .addFlagAnswers(R.drawable.flag_netherlands, R.drawable.flag_lithuania, R.drawable.flag_serbia, R.drawable.flag_hungary)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.hungary)
                .addFlagAnswers(R.drawable.flag_hungary, R.drawable.flag_bulgaria, R.drawable.flag_finland, R.drawable.flag_estonia)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.moldova)
                .addFlagAnswers(R.drawable.flag_moldova, R.drawable.flag_sweden, R.drawable.flag_portugal, R.drawable.flag_cyprus)
                .build()
        )

        // flag_iceland leads here and is also a distractor in the sweden entry, while flag_norway
        // and flag_denmark lead or appear elsewhere. Renaming a drawable means updating every
        // entry that lists it, not only the one it leads.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.iceland)
                .addFlagAnswers(R.drawable.flag_iceland, R.drawable.flag_norway, R.drawable.flag_denmark, R.drawable.flag_belgium)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.norway)
                .addFlagAnswers(R.drawable.flag_norway, R.drawable.flag_finland, R.drawable.flag_sweden, R.drawable.flag_denmark)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.estonia)
                .addFlagAnswers(R.drawable.flag_estonia, R.drawable.flag_lithuania, R.drawable.flag_latvia, R.drawable.flag_germany)
                .build()
        )

        // flag_macedonia leads here and is a distractor in the portugal and montenegro entries
        // that follow. R.string.macedonia and R.string.capital_of_macedonia are separate string
        // resources: one is a country name and the other a capital prompt.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.macedonia)
                .addFlagAnswers(R.drawable.flag_macedonia, R.drawable.flag_montenegro, R.drawable.flag_albania, R.drawable.flag_bosnia_and_herzegovina)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.portugal)
                .addFlagAnswers(R.drawable.flag_portugal, R.drawable.flag_spain, R.drawable.flag_macedonia, R.drawable.flag_malta)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.montenegro)
                .addFlagAnswers(R.drawable.flag_montenegro, R.drawable.flag_albania, R.drawable.flag_turkey, R.drawable.flag_macedonia)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.turkey)
                .addFlagAnswers(R.drawable.flag_turkey, R.drawable.flag_albania, R.drawable.flag_norway, R.drawable.flag_georgia)
                .build()
        )

        // The distractors flag_netherlands, flag_finland and flag_lithuania also appear in earlier
        // flag-answer entries. Each id is reused unchanged rather than copied into a new resource.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.azerbaijan)
                .addFlagAnswers(R.drawable.flag_azerbaijan, R.drawable.flag_netherlands, R.drawable.flag_finland, R.drawable.flag_lithuania)
                .build()
        )

        // This is the last flag-answer entry, at index 16. The next entry switches to
        // setFlagQuestion with addStringIdAnswers, so the prompt and the answers swap resource
        // types.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.poland)
                .addFlagAnswers(R.drawable.flag_poland, R.drawable.flag_indonesia, R.drawable.flag_russia, R.drawable.flag_luxembourg)
                .build()
        )

        // Pick the country name for a flag
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_czech_republic)
                .addStringIdAnswers(R.string.czech_republic, R.string.netherlands, R.string.cuba, R.string.france)
                .build()
        )

        // In a flag-prompt entry, setFlagQuestion takes one drawable and the four answers are
        // country string ids. R.string.bulgaria leads because it pairs with flag_bulgaria.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_bulgaria)
                .addStringIdAnswers(R.string.bulgaria, R.string.hungary, R.string.portugal, R.string.united_kingdom)
                .build()
        )

        // The type-matching rule from the flag-answer group applies here in reverse. A drawable id
        // passed to addStringIdAnswers would compile just as readily as the correct string ids.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_romania)
                .addStringIdAnswers(R.string.romania, R.string.moldova, R.string.ukraine, R.string.spain)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_denmark)
                .addStringIdAnswers(R.string.denmark, R.string.norway, R.string.latvia, R.string.iceland)
                .build()
        )

        // R.string.estonia is a distractor both here and in the next entry. R.string.lithuania
        // appears here as a distractor and then leads the next entry, paired with flag_lithuania.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_latvia)
                .addStringIdAnswers(R.string.latvia, R.string.lithuania, R.string.estonia, R.string.hungary)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_lithuania)
                .addStringIdAnswers(R.string.lithuania, R.string.bulgaria, R.string.estonia, R.string.romania)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_albania)
                .addStringIdAnswers(R.string.albania, R.string.montenegro, R.string.macedonia, R.string.turkey)
                .build()
        )

        // This is the last flag-prompt entry, at index 24. The groups that follow use
        // setTextIdQuestion with string answers, so both prompt and answers are string resources.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_serbia)
                .addStringIdAnswers(R.string.serbia, R.string.slovakia, R.string.slovenia, R.string.montenegro)
                .build()
        )

        // Oceans & Seas
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_seas_does_not_exist)
                .addStringIdAnswers(R.string.blue_sea, R.string.black_sea, R.string.yellow_sea, R.string.red_sea)
                .build()
        )

        // Text entries use string ids on both sides. The previous prompt was phrased negatively,
        // and there the option that fits, blue_sea, still leads. Here mariana_trench leads as the
        // match for the deepest-trench prompt.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_deepest_oceanic_trench)
                .addStringIdAnswers(R.string.mariana_trench, R.string.tonga_trench, R.string.sunda_trench, R.string.puerto_rico_trench)
                .build()
        )

        // This entry and the next share the same four ocean answers in different orders:
        // atlantic_ocean leads here and indian_ocean leads there. Since the answer sets are
        // identical, only argument order separates the two entries' paired answers.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_second_largest_ocean_on_earth)
                .addStringIdAnswers(R.string.atlantic_ocean, R.string.pacific_ocean, R.string.indian_ocean, R.string.arctic_ocean)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_third_largest_ocean_on_earth)
                .addStringIdAnswers(R.string.indian_ocean, R.string.pacific_ocean, R.string.atlantic_ocean, R.string.arctic_ocean)
                .build()
        )

        // Famous places - cities
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_charles_bridge_located)
                .addStringIdAnswers(R.string.prague, R.string.london, R.string.paris, R.string.bratislava)
                .build()
        )

        // R.string.vatican leads, with madrid, barcelona and warsaw as distractors. City answers
        // are string ids just like country answers, so nothing in the types tells a list of cities
        // from a list of countries.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_st_peters_basilica_located)
                .addStringIdAnswers(R.string.vatican, R.string.madrid, R.string.barcelona, R.string.warsaw)
                .build()
        )

        // Both giza and cairo are offered. Only the first position, giza, marks the paired answer,
        // so swapping the two would change the entry's meaning without any visible error.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_pyramid_of_cheops_located)
                .addStringIdAnswers(R.string.giza, R.string.cairo, R.string.algiers, R.string.ankara)
                .build()
        )

        // R.string.london leads here after appearing as a distractor in the charles bridge entry.
        // The same id serves in different roles across entries.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_trafalgar_square_located)
                .addStringIdAnswers(R.string.london, R.string.madrid, R.string.paris, R.string.berlin)
                .build()
        )

        // Famous places - structures, mountains
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_country_is_the_mount_etna_located)
                .addStringIdAnswers(R.string.italy, R.string.france, R.string.spain, R.string.greece)
                .build()
        )

        // R.string.italy leads here, as it does in the etna entry before and the apennine entry
        // further down. A single resource id can lead several entries.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_country_is_the_tower_of_pisa_located)
                .addStringIdAnswers(R.string.italy, R.string.macedonia, R.string.spain, R.string.france)
                .build()
        )

        // Each option is a mountain string id. mount_kilimanjaro leads, and the other three share
        // the same naming prefix, so the prefix gives no hint of which one is paired.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_highest_mountain_in_africa)
                .addStringIdAnswers(R.string.mount_kilimanjaro, R.string.mount_meru, R.string.mount_kenya, R.string.mount_everest)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_largest_country_by_surface_area_in_south_america)
                .addStringIdAnswers(R.string.brazil, R.string.argentina, R.string.mexico, R.string.uruguay)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_the_following_is_located_in_apennine_peninsula)
                .addStringIdAnswers(R.string.italy, R.string.spain, R.string.portugal, R.string.greece)
                .build()
        )

        // Landlocked countries
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_the_following_countries_is_landlocked)
                .addStringIdAnswers(R.string.belarus, R.string.italy, R.string.poland, R.string.portugal)
                .build()
        )

        // Six landlocked entries, this one included, share the prompt id
        // R.string.which_of_the_following_countries_is_landlocked and differ only in their
        // answers. Any logic that tells questions apart by prompt id alone would treat them as one
        // question.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_the_following_countries_is_landlocked)
                .addStringIdAnswers(R.string.hungary, R.string.spain, R.string.france, R.string.portugal)
                .build()
        )

        // In each landlocked entry the leading answer is the landlocked country and the other
        // three are not. Here switzerland leads over netherlands, belgium and ireland_republic, so
        // exactly one option fits the prompt.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_the_following_countries_is_landlocked)
                .addStringIdAnswers(R.string.switzerland, R.string.netherlands, R.string.belgium, R.string.ireland_republic)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_the_following_countries_is_landlocked)
                .addStringIdAnswers(R.string.austria, R.string.germany, R.string.russia, R.string.albania)
                .build()
        )

        // R.string.moldova leads. The same id was a flag-answer prompt and a flag-prompt
        // distractor earlier, so one string resource appears across three question styles.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_the_following_countries_is_landlocked)
                .addStringIdAnswers(R.string.moldova, R.string.belgium, R.string.finland, R.string.norway)
                .build()
        )

        // This is the last landlocked entry, with czech_republic leading. R.string.spain and
        // R.string.italy also appear as distractors in other landlocked entries, so the
        // non-landlocked pool repeats.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_the_following_countries_is_landlocked)
                .addStringIdAnswers(R.string.czech_republic, R.string.greece, R.string.spain, R.string.italy)
                .build()
        )

        // Which countries do not border a given country
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_not_border_france)
                .addStringIdAnswers(R.string.netherlands, R.string.germany, R.string.belgium, R.string.spain)
                .build()
        )

        // Negative prompts flip what the leading answer means. Germany comes first as the one
        // country that does not border spain, while portugal, france and andorra do.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_not_border_spain)
                .addStringIdAnswers(R.string.germany, R.string.portugal, R.string.france, R.string.andorra)
                .build()
        )

        // R.string.slovakia leads as the non-neighbour of germany. poland, czech_republic and
        // austria are the three options that border it.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_not_border_germany)
                .addStringIdAnswers(R.string.slovakia, R.string.poland, R.string.czech_republic, R.string.austria)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_not_border_italy)
                .addStringIdAnswers(R.string.spain, R.string.switzerland, R.string.austria, R.string.slovenia)
                .build()
        )

        // R.string.germany leads again, this time as the country that does not border russia. In
        // the france entry the same id is a distractor, because germany borders france.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_not_border_russia)
                .addStringIdAnswers(R.string.germany, R.string.belarus, R.string.ukraine, R.string.latvia)
                .build()
        )

        // Geographical facts
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_the_equator_pass_through)
                .addStringIdAnswers(R.string.ecuador, R.string.russia, R.string.egypt, R.string.mexico)
                .build()
        )

        // The four options are city ids, with moscow leading and saint_petersburg, minsk and
        // vladivostok as distractors. This is the same positional rule as the country-answer
        // entries.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_biggest_city_in_russian_federation)
                .addStringIdAnswers(R.string.moscow, R.string.saint_petersburg, R.string.minsk, R.string.vladivostok)
                .build()
        )

        // This is another negative prompt. R.string.china leads as the country where English is
        // not official, and canada, united_states and united_kingdom are the three options that do
        // not fit.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_of_these_countries_is_english_not_an_official_language)
                .addStringIdAnswers(R.string.china, R.string.canada, R.string.united_states, R.string.united_kingdom)
                .build()
        )

        // Official language
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_official_language_of_denmark)
                .addStringIdAnswers(R.string.danish, R.string.dutch, R.string.english, R.string.german)
                .build()
        )

        // Country capitals
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.ottawa_is_the_capital_of)
                .addStringIdAnswers(R.string.canada, R.string.mexico, R.string.united_states, R.string.czech_republic)
                .build()
        )

        // Capitals come in two prompt forms. capital_of_X prompts take city answers, as here with
        // andorra_la_vella first, while X_is_the_capital_of prompts take country answers, as in
        // the ottawa entry before this one with canada first.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_andorra)
                .addStringIdAnswers(R.string.andorra_la_vella, R.string.valletta, R.string.belgrade, R.string.sofia)
                .build()
        )

        // This prompt is the X_is_the_capital_of form, so the options are country ids. greece
        // leads over croatia, spain and switzerland.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.athens_is_the_capital_of)
                .addStringIdAnswers(R.string.greece, R.string.croatia, R.string.spain, R.string.switzerland)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.belgrade_is_the_capital_of)
                .addStringIdAnswers(R.string.serbia, R.string.bosnia_herzegovina, R.string.belarus, R.string.poland)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.bratislava_is_the_capital_of)
                .addStringIdAnswers(R.string.slovakia, R.string.slovenia, R.string.italy, R.string.portugal)
                .build()
        )

        // This is the capital_of_X form, so the options are cities. brussels leads, and belgrade
        // is a distractor here even though it was the subject of the belgrade_is_the_capital_of
        // prompt two entries earlier.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_belgium)
                .addStringIdAnswers(R.string.brussels, R.string.amsterdam, R.string.warsaw, R.string.belgrade)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.budapest_is_the_capital_of)
                .addStringIdAnswers(R.string.hungary, R.string.romania, R.string.belarus, R.string.moldova)
                .build()
        )

        // R.string.budapest is a city distractor here. R.string.budapest_is_the_capital_of, used
        // in the previous entry, is a separate prompt resource, so city-name ids and prompt ids
        // never overlap.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_romania)
                .addStringIdAnswers(R.string.bucharest, R.string.budapest, R.string.milan, R.string.chisinau)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.warsaw_is_the_capital_of)
                .addStringIdAnswers(R.string.poland, R.string.sweden, R.string.slovenia, R.string.czech_republic)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.vienna_is_the_capital_of)
                .addStringIdAnswers(R.string.austria, R.string.australia, R.string.bulgaria, R.string.hungary)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.vilnius_is_the_capital_of)
                .addStringIdAnswers(R.string.lithuania, R.string.latvia, R.string.finland, R.string.estonia)
                .build()
        )

        // This is the capital_of_X form, so the options are city ids. dublin leads, and belfast,
        // copenhagen and manchester are distractors.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_ireland_republic)
                .addStringIdAnswers(R.string.dublin, R.string.belfast, R.string.copenhagen, R.string.manchester)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_croatia)
                .addStringIdAnswers(R.string.zagreb, R.string.vilnius, R.string.vaduz, R.string.ljubljana)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.kyiv_is_the_capital_of)
                .addStringIdAnswers(R.string.ukraine, R.string.belarus, R.string.bulgaria, R.string.georgia)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_denmark)
                .addStringIdAnswers(R.string.copenhagen, R.string.reykjavik, R.string.stockholm, R.string.helsinki)
                .build()
        )

        // R.string.monaco is a country distractor here and the leading city answer in the
        // capital_of_monaco entry below. A single id serves as both a country name and a city
        // name.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.lisbon_is_the_capital_of)
                .addStringIdAnswers(R.string.portugal, R.string.spain, R.string.monaco, R.string.italy)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.ljubljana_is_the_capital_of)
                .addStringIdAnswers(R.string.slovenia, R.string.albania, R.string.bosnia_herzegovina, R.string.montenegro)
                .build()
        )

        // Like monaco and san_marino, R.string.luxembourg is the leading city answer for its own
        // capital prompt. The city and the country share one string id.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_luxembourg)
                .addStringIdAnswers(R.string.luxembourg, R.string.vaduz, R.string.chisinau, R.string.podgorica)
                .build()
        )

        // monaco leads and monte_carlo is a distractor. Reordering them would put a different id
        // first with no compile-time signal, silently changing the paired answer.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_monaco)
                .addStringIdAnswers(R.string.monaco, R.string.riga, R.string.monte_carlo, R.string.prague)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.oslo_is_the_capital_of)
                .addStringIdAnswers(R.string.norway, R.string.sweden, R.string.finland, R.string.denmark)
                .build()
        )

        // The capital_of_X form is used here, so the options are cities. reykjavik leads, and
        // copenhagen appears again as a distractor as it did in the ireland entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_iceland)
                .addStringIdAnswers(R.string.reykjavik, R.string.stockholm, R.string.skopje, R.string.copenhagen)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_latvia)
                .addStringIdAnswers(R.string.riga, R.string.vilnius, R.string.tallinn, R.string.minsk)
                .build()
        )

        // The leading answer reuses the country's own id, san_marino, as the city. The other
        // options, sarajevo, bratislava and skopje, are each used in other entries as well.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_san_marino)
                .addStringIdAnswers(R.string.san_marino, R.string.sarajevo, R.string.bratislava, R.string.skopje)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.sarajevo_is_the_capital_of)
                .addStringIdAnswers(R.string.bosnia_herzegovina, R.string.serbia, R.string.montenegro, R.string.croatia)
                .build()
        )

        // skopje leads and is also a distractor in the iceland and san_marino entries. Each city
        // id can be the paired answer in one entry and a wrong option in others.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_macedonia)
                .addStringIdAnswers(R.string.skopje, R.string.belgrade, R.string.zagreb, R.string.tirana)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.sofia_is_the_capital_of)
                .addStringIdAnswers(R.string.bulgaria, R.string.estonia, R.string.georgia, R.string.macedonia)
                .build()
        )

        // tallinn leads over tirana, vienna and riga. tirana then becomes the subject of the next
        // entry's X_is_the_capital_of prompt, a separate string resource.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_estonia)
                .addStringIdAnswers(R.string.tallinn, R.string.tirana, R.string.vienna, R.string.riga)
                .build()
        )

        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.tirana_is_the_capital_of)
                .addStringIdAnswers(R.string.albania, R.string.montenegro, R.string.moldova, R.string.romania)
                .build()
        )

        // helsinki leads, while oslo and stockholm also appear as distractors elsewhere. budapest
        // is reused here as the fourth option.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_finland)
                .addStringIdAnswers(R.string.helsinki, R.string.oslo, R.string.stockholm, R.string.budapest)
                .build()
        )

        // This is the last entry, closing the 30 capital items at indices 53 to 82. bern leads,
        // with zurich, geneva and bremen as city distractors.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_switzerland)
                .addStringIdAnswers(R.string.bern, R.string.zurich, R.string.geneva, R.string.bremen)
                .build()
        )

        // Returns the list itself, 83 entries long, without copying or reordering it. Any
        // shuffling or filtering of the questions happens outside this method.
        return list
    }
}
