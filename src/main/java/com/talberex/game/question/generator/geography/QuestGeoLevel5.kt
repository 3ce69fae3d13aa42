/*
 * Overrides getAllQuestions from QuestionGenerator to supply the level-5 geography pool. Every
 * entry is a fresh Question.Builder chain: setCategory with the shared C_ID and L_ID, one prompt,
 * four answers of one kind, desaturate() on the flag entries, then build(). Many prompt and answer
 * ids are shared with levels 3 and 4, where they may play a different role, and no question state
 * is kept between calls.
 */
package com.talberex.game.question.generator.geography

import com.talberex.R
import com.talberex.game.question.LevelConsts
import com.talberex.game.question.generator.QuestionGenerator
import com.zenratro.consts.CategoryConsts
import com.zenratro.model.Question

/**
 * Question pool for geography level 5, the hardest: rare flags, lesser-known capitals, cities and
 * numbers; every entry that shows flags calls desaturate().
 * The right answer is always listed first.
 */
class QuestGeoLevel5 : QuestionGenerator() {

    /**
     * Category tag for all 46 entries, passed unchanged to each setCategory call.
     */
    private val C_ID = CategoryConsts.GEOGRAPHY_ID
    /**
     * Level tag that marks every entry here as level 5 through setCategory.
     */
    private val L_ID = LevelConsts.LVL_5_ID

    /**
     * Builds a new list on every call, with 46 entries: 8 flag-answer, 9 flag-prompt, 25 text
     * and 4 number questions.
     */
    override fun getAllQuestions(): MutableList<Question> {
        // Each call fills a new list from new builders.
        val list = mutableListOf<Question>()

        // Pick the flag for a country name
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.antigua_and_barbuda)
                .addFlagAnswers(R.drawable.flag_antigua_and_barbuda, R.drawable.flag_trinidad_and_tobago, R.drawable.flag_bosnia_and_herzegovina, R.drawable.flag_saint_vincent_and_the_grenadines)
                .desaturate()
                .build()
        )

        // flag_saint_vincent_and_the_grenadines is a distractor in the Antigua entry above and the
        // right answer here.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.saint_vincent_and_the_grenadines)
                .addFlagAnswers(R.drawable.flag_saint_vincent_and_the_grenadines, R.drawable.flag_romania, R.drawable.flag_moldova, R.drawable.flag_belgium)
                .desaturate()
                .build()
        )

        // flag_estonia and flag_azerbaijan are distractors here though level 4 uses each as a
        // flag-prompt.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.lithuania)
                .addFlagAnswers(R.drawable.flag_lithuania, R.drawable.flag_germany, R.drawable.flag_estonia, R.drawable.flag_azerbaijan)
                .desaturate()
                .build()
        )

        // flag_luxembourg is right here and a distractor in the Russia entry just below.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.luxembourg)
                .addFlagAnswers(R.drawable.flag_luxembourg, R.drawable.flag_belgium, R.drawable.flag_italy, R.drawable.flag_ireland)
                .desaturate()
                .build()
        )

        // flag_georgia and flag_malta are paired as distractors here, as in level 4's Georgia
        // entry where flag_georgia is right.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.iceland)
                .addFlagAnswers(R.drawable.flag_iceland, R.drawable.flag_georgia, R.drawable.flag_malta, R.drawable.flag_greece)
                .desaturate()
                .build()
        )

        // flag_netherlands, the prompt of level 3's Netherlands entry, is a distractor here.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.russia)
                .addFlagAnswers(R.drawable.flag_russia, R.drawable.flag_netherlands, R.drawable.flag_serbia, R.drawable.flag_luxembourg)
                .desaturate()
                .build()
        )

        // Level 3 has the same R.string.bulgaria prompt with flag_hungary, flag_lithuania and
        // flag_italy as distractors; this one uses other flags and calls desaturate().
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.bulgaria)
                .addFlagAnswers(R.drawable.flag_bulgaria, R.drawable.flag_romania, R.drawable.flag_belgium, R.drawable.flag_france)
                .desaturate()
                .build()
        )

        // flag_finland is right here but a distractor in level 4's Georgia, Israel and Cyprus
        // entries.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.finland)
                .addFlagAnswers(R.drawable.flag_finland, R.drawable.flag_israel, R.drawable.flag_sweden, R.drawable.flag_cyprus)
                .desaturate()
                .build()
        )

        // Pick the country name for a flag
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_trinidad_and_tobago)
                .addStringIdAnswers(R.string.trinidad_and_tobago, R.string.antigua_and_barbuda, R.string.saint_vincent_and_the_grenadines, R.string.jamaica)
                .desaturate()
                .build()
        )

        // flag_cape_verde is a distractor in level 4's Bosnia entry; R.string.cape_verde here is
        // the country id, separate from the language question's prompt id.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_cape_verde)
                .addStringIdAnswers(R.string.cape_verde, R.string.sao_tome_and_principe, R.string.guinea_bissau, R.string.senegal)
                .desaturate()
                .build()
        )

        // R.string.suriname is right here and in the Paramaribo and smallest-country entries,
        // while R.string.myanmar_burma and R.string.burkina_faso, distractors here, are right for
        // Naypyidaw and Ouagadougou.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_suriname)
                .addStringIdAnswers(R.string.suriname, R.string.myanmar_burma, R.string.burkina_faso, R.string.ghana)
                .desaturate()
                .build()
        )

        // R.string.san_marino and R.string.monaco are distractors, as in level 3's
        // smallest-country entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_malta)
                .addStringIdAnswers(R.string.malta, R.string.monaco, R.string.poland, R.string.san_marino)
                .desaturate()
                .build()
        )

        // The flag is flag_bosnia_and_herzegovina while the answer is R.string.bosnia_herzegovina;
        // the names differ.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_bosnia_and_herzegovina)
                .addStringIdAnswers(R.string.bosnia_herzegovina, R.string.croatia, R.string.slovenia, R.string.montenegro)
                .desaturate()
                .build()
        )

        // R.string.moldova distracts here and again in the Romania entry a few entries down.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_georgia)
                .addStringIdAnswers(R.string.georgia, R.string.armenia, R.string.azerbaijan, R.string.moldova)
                .desaturate()
                .build()
        )

        // R.string.austria and R.string.peru are distractors here, and both are right answers in
        // level 3.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_latvia)
                .addStringIdAnswers(R.string.latvia, R.string.austria, R.string.peru, R.string.lebanon)
                .desaturate()
                .build()
        )

        // R.string.mexico distracts here and in the Medellín entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_romania)
                .addStringIdAnswers(R.string.romania, R.string.andorra, R.string.moldova, R.string.mexico)
                .desaturate()
                .build()
        )

        // R.string.sweden is first; R.string.finland, the prompt of the Finland flag entry above,
        // is a distractor here.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_sweden)
                .addStringIdAnswers(R.string.sweden, R.string.finland, R.string.norway, R.string.iceland)
                .desaturate()
                .build()
        )

        // Country capitals
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_kazakhstan)
                .addStringIdAnswers(R.string.astana, R.string.almaty, R.string.tashkent, R.string.bishkek)
                .build()
        )

        // City-id answers again; R.string.casablanca is a distractor, separate from level 4's
        // Casablanca question id.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_morocco)
                .addStringIdAnswers(R.string.rabat, R.string.casablanca, R.string.marrakesh, R.string.tunis)
                .build()
        )

        // R.string.abuja is first among four city ids.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_nigeria)
                .addStringIdAnswers(R.string.abuja, R.string.lagos, R.string.accra, R.string.nairobi)
                .build()
        )

        // Same capital_of pattern as level 3: a question id, then four city ids with
        // R.string.islamabad first.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_pakistan)
                .addStringIdAnswers(R.string.islamabad, R.string.karachi, R.string.lahore, R.string.kabul)
                .build()
        )

        // Inverted form: the prompt names a city and the answers are country ids,
        // R.string.myanmar_burma first.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.naypyidaw_is_the_capital_of)
                .addStringIdAnswers(R.string.myanmar_burma, R.string.thailand, R.string.laos, R.string.cambodia)
                .build()
        )

        // Inverted as well; R.string.suriname is first, as in the Suriname flag entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.paramaribo_is_the_capital_of)
                .addStringIdAnswers(R.string.suriname, R.string.guyana, R.string.venezuela, R.string.ecuador)
                .build()
        )

        // Inverted as well; R.string.burkina_faso is right here but a distractor in the Suriname
        // flag entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.ouagadougou_is_the_capital_of)
                .addStringIdAnswers(R.string.burkina_faso, R.string.ghana, R.string.mali, R.string.niger)
                .build()
        )

        // Famous places and cities
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_uffizi_gallery_located)
                .addStringIdAnswers(R.string.florence, R.string.rome, R.string.milan, R.string.venice)
                .build()
        )

        // R.string.copenhagen distracts here; level 4 makes it right for the Little Mermaid.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_rijksmuseum_located)
                .addStringIdAnswers(R.string.amsterdam, R.string.brussels, R.string.rotterdam, R.string.copenhagen)
                .build()
        )

        // R.string.agra leads four city ids.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_taj_mahal_located)
                .addStringIdAnswers(R.string.agra, R.string.new_delhi, R.string.mumbai, R.string.kathmandu)
                .build()
        )

        // Same four country ids as level 4's Estonia flag-prompt entry, with R.string.estonia
        // first in both.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_country_is_the_city_of_tartu)
                .addStringIdAnswers(R.string.estonia, R.string.latvia, R.string.lithuania, R.string.finland)
                .build()
        )

        // R.string.colombia is right here but a distractor in the first landlocked entry below.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_country_is_the_city_of_medellin)
                .addStringIdAnswers(R.string.colombia, R.string.mexico, R.string.peru, R.string.venezuela)
                .build()
        )

        // R.string.denmark is right here, while the Svalbard entry next reuses three of these ids
        // with R.string.norway first.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_country_owns_the_faroe_islands)
                .addStringIdAnswers(R.string.denmark, R.string.norway, R.string.iceland, R.string.united_kingdom)
                .build()
        )

        // R.string.russia takes the fourth place that united_kingdom holds in the Faroe entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_country_owns_svalbard)
                .addStringIdAnswers(R.string.norway, R.string.denmark, R.string.iceland, R.string.russia)
                .build()
        )

        // Borders, coasts and the equator
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_not_border_serbia)
                .addStringIdAnswers(R.string.slovenia, R.string.croatia, R.string.hungary, R.string.bulgaria)
                .build()
        )

        // As in the other border entries, the first id, R.string.thailand, is the one the question
        // singles out.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_not_border_china)
                .addStringIdAnswers(R.string.thailand, R.string.india, R.string.russia, R.string.vietnam)
                .build()
        )

        // Same prompt id as in levels 3 and 4; R.string.paraguay is first.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_the_following_countries_is_landlocked)
                .addStringIdAnswers(R.string.paraguay, R.string.uruguay, R.string.argentina, R.string.colombia)
                .build()
        )

        // Second entry in this pool with the landlocked prompt id, so both show identical question
        // text and differ only in answers, here with R.string.macedonia first.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_the_following_countries_is_landlocked)
                .addStringIdAnswers(R.string.macedonia, R.string.albania, R.string.greece, R.string.montenegro)
                .build()
        )

        // Shares level 3's equator prompt id, with R.string.kenya first instead.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_the_equator_pass_through)
                .addStringIdAnswers(R.string.kenya, R.string.ethiopia, R.string.tanzania, R.string.nigeria)
                .build()
        )

        // Geographical facts
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_smallest_country_in_south_america)
                .addStringIdAnswers(R.string.suriname, R.string.uruguay, R.string.ecuador, R.string.paraguay)
                .build()
        )

        // R.string.wellington is first; R.string.canberra, right in level 3's Australia entry, is
        // a distractor here.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_southernmost_capital_of_a_sovereign_state)
                .addStringIdAnswers(R.string.wellington, R.string.canberra, R.string.buenos_aires, R.string.montevideo)
                .build()
        )

        // R.string.danube distracts here as in level 4's Rome river entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_river_flows_through_prague)
                .addStringIdAnswers(R.string.vltava, R.string.elbe, R.string.danube, R.string.oder)
                .build()
        )

        // R.string.caspian_sea is right; R.string.black_sea, level 4's Danube answer, distracts.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_sea_does_the_volga_flow_into)
                .addStringIdAnswers(R.string.caspian_sea, R.string.black_sea, R.string.baltic_sea, R.string.white_sea)
                .build()
        )

        // R.string.portuguese is first here and in level 3's Brazil language entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_official_language_of_cape_verde)
                .addStringIdAnswers(R.string.portuguese, R.string.french, R.string.english, R.string.spanish)
                .build()
        )

        // R.string.aconcagua leads four mountain ids.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_highest_mountain_in_south_america)
                .addStringIdAnswers(R.string.aconcagua, R.string.chimborazo, R.string.cotopaxi, R.string.huascaran)
                .build()
        )

        // Number answers
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.how_many_countries_border_austria)
                .addNumberAnswers(8, 6, 7, 9)
                .build()
        )

        // 2 is right; the distractors 1, 3 and 4 surround it.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.how_many_countries_does_bhutan_border)
                .addNumberAnswers(2, 1, 3, 4)
                .build()
        )

        // 27 is right, with 26, 25 and 22 all below it as distractors.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.how_many_stars_are_on_the_flag_of_brazil)
                .addNumberAnswers(27, 26, 25, 22)
                .build()
        )

        // 10 is right; 8 lies below it, and 12 and 13 lie above.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.how_many_provinces_does_canada_have)
                .addNumberAnswers(10, 8, 12, 13)
                .build()
        )

        // Returns all 46 entries in insertion order; the list is not kept.
        return list
    }
}
