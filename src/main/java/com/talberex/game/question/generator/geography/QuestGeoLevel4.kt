/*
 * Overrides getAllQuestions from QuestionGenerator to supply the level-4 geography pool. Each
 * entry is built by its own Question.Builder: setCategory with the shared C_ID and L_ID, one
 * prompt, four answers of a single kind, then, on the flag entries, desaturate() between the
 * answers and build(). Entries go into one new list grouped by kind, and that list is returned
 * without being stored.
 */
package com.talberex.game.question.generator.geography

import com.talberex.R
import com.talberex.game.question.LevelConsts
import com.talberex.game.question.generator.QuestionGenerator
import com.zenratro.consts.CategoryConsts
import com.zenratro.model.Question

/**
 * Question pool for geography level 4. Lookalike flags, capitals and places beyond Europe; every
 * entry that shows flags calls desaturate().
 * The right answer is always listed first.
 */
class QuestGeoLevel4 : QuestionGenerator() {

    /**
     * Shared by every setCategory call, so the whole pool changes category if this one value
     * changes.
     */
    private val C_ID = CategoryConsts.GEOGRAPHY_ID
    /**
     * Level tag for all 41 entries; entries copied in from level 3 or 5 take this level through
     * it.
     */
    private val L_ID = LevelConsts.LVL_4_ID

    /**
     * Builds a new list on every call, with 41 entries: 8 flag-answer, 7 flag-prompt, 23 text
     * and 3 number questions.
     */
    override fun getAllQuestions(): MutableList<Question> {
        // Fresh list on every call; no question state survives between calls, so repeated calls
        // give separate pools with the same content.
        val list = mutableListOf<Question>()

        // Pick the flag for a country name
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.georgia)
                .addFlagAnswers(R.drawable.flag_georgia, R.drawable.flag_malta, R.drawable.flag_denmark, R.drawable.flag_finland)
                .desaturate()
                .build()
        )

        // Same four drawables as level 3's Greece entry, but flag_israel is first here, so the
        // right answer differs.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.israel)
                .addFlagAnswers(R.drawable.flag_israel, R.drawable.flag_finland, R.drawable.flag_greece, R.drawable.flag_argentina)
                .desaturate()
                .build()
        )

        // flag_montenegro and flag_macedonia are distractors here and become prompts of
        // flag-prompt entries further down.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.albania)
                .addFlagAnswers(R.drawable.flag_albania, R.drawable.flag_montenegro, R.drawable.flag_macedonia, R.drawable.flag_turkey)
                .desaturate()
                .build()
        )

        // The prompt id is bosnia_herzegovina while the flag is flag_bosnia_and_herzegovina;
        // flag_cape_verde here is a prompt in level 5.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.bosnia_herzegovina)
                .addFlagAnswers(R.drawable.flag_bosnia_and_herzegovina, R.drawable.flag_ukraine, R.drawable.flag_sweden, R.drawable.flag_cape_verde)
                .desaturate()
                .build()
        )

        // flag_japan is a distractor here and in the Cyprus and Canada entries, never an answer.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.malta)
                .addFlagAnswers(R.drawable.flag_malta, R.drawable.flag_poland, R.drawable.flag_canada, R.drawable.flag_japan)
                .desaturate()
                .build()
        )

        // R.string.cyprus names the country here; the capital_of_cyprus entry below asks about it
        // in text.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.cyprus)
                .addFlagAnswers(R.drawable.flag_cyprus, R.drawable.flag_japan, R.drawable.flag_finland, R.drawable.flag_israel)
                .desaturate()
                .build()
        )

        // Its three distractors are drawables that level 3 uses as right answers or prompts:
        // flag_austria, flag_latvia and flag_bulgaria.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.spain)
                .addFlagAnswers(R.drawable.flag_spain, R.drawable.flag_austria, R.drawable.flag_latvia, R.drawable.flag_bulgaria)
                .desaturate()
                .build()
        )

        // flag_turkey also distracts in the Albania entry; flag_canada leads, so it is right.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.canada)
                .addFlagAnswers(R.drawable.flag_canada, R.drawable.flag_denmark, R.drawable.flag_japan, R.drawable.flag_turkey)
                .desaturate()
                .build()
        )

        // Pick the country name for a flag
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_moldova)
                .addStringIdAnswers(R.string.moldova, R.string.romania, R.string.belgium, R.string.italy)
                .desaturate()
                .build()
        )

        // R.string.montenegro is a distractor here and the right answer of the Montenegro entry
        // below; its role is set only by position.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_macedonia)
                .addStringIdAnswers(R.string.macedonia, R.string.kyrgyzstan, R.string.montenegro, R.string.bulgaria)
                .desaturate()
                .build()
        )

        // R.string.indonesia is right here and a distractor in the Boracay entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_indonesia)
                .addStringIdAnswers(R.string.indonesia, R.string.poland, R.string.singapore, R.string.austria)
                .desaturate()
                .build()
        )

        // Level 5's Tartu entry uses the same four country ids, also with R.string.estonia first.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_estonia)
                .addStringIdAnswers(R.string.estonia, R.string.latvia, R.string.lithuania, R.string.finland)
                .desaturate()
                .build()
        )

        // R.string.croatia is a distractor here but first, and so right, in the Austria border
        // entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_montenegro)
                .addStringIdAnswers(R.string.montenegro, R.string.serbia, R.string.bosnia_herzegovina, R.string.croatia)
                .desaturate()
                .build()
        )

        // R.string.slovakia, a distractor here, is the right answer of level 3's landlocked entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_czech_republic)
                .addStringIdAnswers(R.string.czech_republic, R.string.slovakia, R.string.slovenia, R.string.poland)
                .desaturate()
                .build()
        )

        // R.string.georgia, a distractor here, is the prompt of this pool's first flag-answer
        // entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_azerbaijan)
                .addStringIdAnswers(R.string.azerbaijan, R.string.turkey, R.string.georgia, R.string.armenia)
                .desaturate()
                .build()
        )

        // Country capitals
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_georgia)
                .addStringIdAnswers(R.string.tbilisi, R.string.baku, R.string.yerevan, R.string.batumi)
                .build()
        )

        // R.string.canberra distracts here though it is level 3's right answer for Australia's
        // capital.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_new_zealand)
                .addStringIdAnswers(R.string.wellington, R.string.auckland, R.string.christchurch, R.string.canberra)
                .build()
        )

        // R.string.vaduz is first among four city ids.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_liechtenstein)
                .addStringIdAnswers(R.string.vaduz, R.string.bern, R.string.zurich, R.string.salzburg)
                .build()
        )

        // R.string.athens returns as a distractor; level 3 makes it right for the Acropolis.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_cyprus)
                .addStringIdAnswers(R.string.nicosia, R.string.limassol, R.string.athens, R.string.valletta)
                .build()
        )

        // R.string.vietnam, the country id, reappears as a distractor in the Angkor Wat entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_vietnam)
                .addStringIdAnswers(R.string.hanoi, R.string.ho_chi_minh_city, R.string.bangkok, R.string.phnom_penh)
                .build()
        )

        // Inverted like level 3's Tehran entry: a city in the prompt and country ids as answers,
        // R.string.uruguay first.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.montevideo_is_the_capital_of)
                .addStringIdAnswers(R.string.uruguay, R.string.argentina, R.string.paraguay, R.string.chile)
                .build()
        )

        // Famous places
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_little_mermaid_statue_located)
                .addStringIdAnswers(R.string.copenhagen, R.string.oslo, R.string.stockholm, R.string.helsinki)
                .build()
        )

        // R.string.granada leads four city ids.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_alhambra_located)
                .addStringIdAnswers(R.string.granada, R.string.madrid, R.string.seville, R.string.barcelona)
                .build()
        )

        // R.string.dubai is first; only this entry uses these four city ids.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_burj_khalifa_located)
                .addStringIdAnswers(R.string.dubai, R.string.abu_dhabi, R.string.doha, R.string.riyadh)
                .build()
        )

        // R.string.thailand, laos and cambodia return in level 5's Naypyidaw entry, where all
        // three are distractors.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_country_is_angkor_wat_located)
                .addStringIdAnswers(R.string.cambodia, R.string.thailand, R.string.vietnam, R.string.laos)
                .build()
        )

        // R.string.egypt is a distractor here and again in the Casablanca entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_country_is_petra_located)
                .addStringIdAnswers(R.string.jordan, R.string.egypt, R.string.syria, R.string.lebanon)
                .build()
        )

        // This prompt id holds the whole question; level 5 separately uses R.string.casablanca as
        // a city id among the answers for Morocco's capital.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_country_is_the_city_of_casablanca)
                .addStringIdAnswers(R.string.morocco, R.string.algeria, R.string.tunisia, R.string.egypt)
                .build()
        )

        // R.string.thailand is a distractor here, as in the Angkor Wat entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_country_owns_boracay_island)
                .addStringIdAnswers(R.string.philippines, R.string.indonesia, R.string.malaysia, R.string.thailand)
                .build()
        )

        // R.string.spain is right here, while R.string.morocco, right for Casablanca, is a
        // distractor.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_country_owns_the_canary_islands)
                .addStringIdAnswers(R.string.spain, R.string.portugal, R.string.morocco, R.string.italy)
                .build()
        )

        // Borders and coasts
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_not_border_austria)
                .addStringIdAnswers(R.string.croatia, R.string.hungary, R.string.slovenia, R.string.slovakia)
                .build()
        )

        // As with the Austria border entry, the first id, R.string.chile, is the odd one out the
        // question asks for.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_not_border_brazil)
                .addStringIdAnswers(R.string.chile, R.string.argentina, R.string.uruguay, R.string.peru)
                .build()
        )

        // Same prompt id as level 3's landlocked entry; only the answers differ, with
        // R.string.bolivia first.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_the_following_countries_is_landlocked)
                .addStringIdAnswers(R.string.bolivia, R.string.peru, R.string.chile, R.string.ecuador)
                .build()
        )

        // Geographical facts
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_largest_country_in_africa_by_area)
                .addStringIdAnswers(R.string.algeria, R.string.democratic_republic_of_the_congo, R.string.sudan, R.string.libya)
                .build()
        )

        // R.string.angel_falls is first among four waterfall ids.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_highest_waterfall_in_the_world)
                .addStringIdAnswers(R.string.angel_falls, R.string.victoria_falls, R.string.niagara_falls, R.string.iguazu_falls)
                .build()
        )

        // R.string.danube, a distractor here, also distracts in level 3's longest-river entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_river_flows_through_rome)
                .addStringIdAnswers(R.string.tiber, R.string.arno, R.string.po, R.string.danube)
                .build()
        )

        // R.string.persian leads four language ids.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_official_language_of_iran)
                .addStringIdAnswers(R.string.persian, R.string.arabic, R.string.turkish, R.string.hindi)
                .build()
        )

        // R.string.black_sea is right here but a distractor in level 5's Volga entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_sea_does_the_danube_flow_into)
                .addStringIdAnswers(R.string.black_sea, R.string.adriatic_sea, R.string.baltic_sea, R.string.north_sea)
                .build()
        )

        // R.string.reykjavik is first; level 5 asks the southernmost counterpart with its own
        // prompt id.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_northernmost_capital_of_a_sovereign_state)
                .addStringIdAnswers(R.string.reykjavik, R.string.helsinki, R.string.oslo, R.string.tallinn)
                .build()
        )

        // Number answers
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.how_many_countries_border_germany)
                .addNumberAnswers(9, 7, 8, 10)
                .build()
        )

        // 27 is first and right; 25, 28 and 30 bracket it from both sides.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.how_many_countries_are_in_the_european_union)
                .addNumberAnswers(27, 25, 28, 30)
                .build()
        )

        // 7 is right; 5 and 6 lie below it and 8 above.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.how_many_countries_border_poland)
                .addNumberAnswers(7, 5, 6, 8)
                .build()
        )

        // Returns all 41 entries in the order they were added.
        return list
    }
}
