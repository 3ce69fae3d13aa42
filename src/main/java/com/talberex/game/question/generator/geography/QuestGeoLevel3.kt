/*
 * Overrides getAllQuestions from QuestionGenerator to supply the level-3 geography pool. Each
 * entry comes from a fresh Question.Builder: setCategory tags it with the shared C_ID and L_ID,
 * setTextIdQuestion or setFlagQuestion gives it one prompt, and it gets four answers of a single
 * kind (flag drawables, string ids or ints) before build(). Entries are appended in groups by
 * kind, and no question state is kept between calls.
 */
package com.talberex.game.question.generator.geography

import com.talberex.R
import com.talberex.game.question.LevelConsts
import com.talberex.game.question.generator.QuestionGenerator
import com.zenratro.consts.CategoryConsts
import com.zenratro.model.Question

/**
 * Question pool for geography level 3. Harder than level 2: less familiar flags, capitals and
 * landmarks from all continents. Flags are shown in full colour.
 * The right answer is always listed first.
 */
class QuestGeoLevel3 : QuestionGenerator() {

    /**
     * Passed to setCategory by every entry, so editing it recategorises all 36 questions at once.
     */
    private val C_ID = CategoryConsts.GEOGRAPHY_ID
    /**
     * Paired with C_ID in each setCategory call, so an entry copied in from another level's pool
     * becomes level 3 without being edited.
     */
    private val L_ID = LevelConsts.LVL_3_ID

    /**
     * Builds a new list on every call, with 36 entries: 7 flag-answer, 7 flag-prompt, 19 text
     * and 3 number questions.
     */
    override fun getAllQuestions(): MutableList<Question> {
        // A fresh list and fresh builders on each call, so changes a caller makes to one result
        // never reach a later call.
        val list = mutableListOf<Question>()

        // Pick the flag for a country name
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.romania)
                .addFlagAnswers(R.drawable.flag_romania, R.drawable.flag_moldova, R.drawable.flag_belgium, R.drawable.flag_france)
                .build()
        )

        // Same shape as the Romania entry: the prompt is just a country-name string, and
        // flag_denmark, passed first, is the match.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.denmark)
                .addFlagAnswers(R.drawable.flag_denmark, R.drawable.flag_norway, R.drawable.flag_georgia, R.drawable.flag_malta)
                .build()
        )

        // flag_poland is a distractor here and again in the Czech Republic entry; drawables are
        // shared freely between entries.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.latvia)
                .addFlagAnswers(R.drawable.flag_latvia, R.drawable.flag_austria, R.drawable.flag_indonesia, R.drawable.flag_poland)
                .build()
        )

        // Level 5 reuses R.string.bulgaria as a prompt with different distractor flags, and calls
        // desaturate() on it.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.bulgaria)
                .addFlagAnswers(R.drawable.flag_bulgaria, R.drawable.flag_hungary, R.drawable.flag_lithuania, R.drawable.flag_italy)
                .build()
        )

        // flag_russia and flag_serbia here are the same drawables the Serbia entry uses next.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.czech_republic)
                .addFlagAnswers(R.drawable.flag_czech_republic, R.drawable.flag_poland, R.drawable.flag_russia, R.drawable.flag_serbia)
                .build()
        )

        // The drawable is flag_bosnia_and_herzegovina while the matching string id in the later
        // pools is bosnia_herzegovina, so names do not line up one to one.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.serbia)
                .addFlagAnswers(R.drawable.flag_serbia, R.drawable.flag_russia, R.drawable.flag_montenegro, R.drawable.flag_bosnia_and_herzegovina)
                .build()
        )

        // Level 4's Israel entry uses these same four drawables, with flag_israel moved to the
        // front to make it the right one.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.greece)
                .addFlagAnswers(R.drawable.flag_greece, R.drawable.flag_israel, R.drawable.flag_argentina, R.drawable.flag_finland)
                .build()
        )

        // Pick the country name for a flag
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_austria)
                .addStringIdAnswers(R.string.austria, R.string.canada, R.string.peru, R.string.denmark)
                .build()
        )

        // As in the Austria entry, the flag is the prompt and four country-name ids are the
        // answers, R.string.belgium first.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_belgium)
                .addStringIdAnswers(R.string.belgium, R.string.germany, R.string.romania, R.string.andorra)
                .build()
        )

        // The prompt drawable and the first answer must name the same country; changing only one
        // of them breaks the entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_netherlands)
                .addStringIdAnswers(R.string.netherlands, R.string.luxembourg, R.string.croatia, R.string.france)
                .build()
        )

        // R.string.denmark is a distractor here but the right answer in the Greenland entry below;
        // an id's role comes only from its position within each entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_norway)
                .addStringIdAnswers(R.string.norway, R.string.iceland, R.string.denmark, R.string.finland)
                .build()
        )

        // R.string.italy is a distractor here and again in the Ireland entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_portugal)
                .addStringIdAnswers(R.string.portugal, R.string.spain, R.string.brazil, R.string.italy)
                .build()
        )

        // The answer id is ireland_republic while the drawable is flag_ireland, another name pair
        // that differs.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_ireland)
                .addStringIdAnswers(R.string.ireland_republic, R.string.ivory_coast, R.string.italy, R.string.hungary)
                .build()
        )

        // R.string.turkey is right here but a distractor in the Tehran entry further down.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setFlagQuestion(R.drawable.flag_turkey)
                .addStringIdAnswers(R.string.turkey, R.string.tunisia, R.string.albania, R.string.morocco)
                .build()
        )

        // Country capitals
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_belarus)
                .addStringIdAnswers(R.string.minsk, R.string.vilnius, R.string.riga, R.string.warsaw)
                .build()
        )

        // Capital entries pair a question string id with four city ids; R.string.podgorica is
        // first and so expected.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_montenegro)
                .addStringIdAnswers(R.string.podgorica, R.string.tirana, R.string.skopje, R.string.sarajevo)
                .build()
        )

        // R.string.athens is a distractor here but right in the Acropolis entry, where
        // R.string.istanbul is again a distractor.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_turkey)
                .addStringIdAnswers(R.string.ankara, R.string.istanbul, R.string.athens, R.string.cairo)
                .build()
        )

        // R.string.canberra is right here; level 4 reuses it as a distractor for New Zealand's
        // capital.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_australia)
                .addStringIdAnswers(R.string.canberra, R.string.sydney, R.string.melbourne, R.string.perth)
                .build()
        )

        // R.string.buenos_aires, a distractor here, is reused in level 5's southernmost-capital
        // entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.capital_of_brazil)
                .addStringIdAnswers(R.string.brasilia, R.string.rio_de_janeiro, R.string.sao_paulo, R.string.buenos_aires)
                .build()
        )

        // Inverted form: the prompt names the city and the answers are country ids, R.string.iran
        // first, unlike the capital_of entries that answer with cities.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.tehran_is_the_capital_of)
                .addStringIdAnswers(R.string.iran, R.string.iraq, R.string.egypt, R.string.turkey)
                .build()
        )

        // Famous places
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_acropolis_located)
                .addStringIdAnswers(R.string.athens, R.string.rome, R.string.sofia, R.string.istanbul)
                .build()
        )

        // Landmark entries follow the same pattern; R.string.san_francisco is first.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_city_is_the_golden_gate_bridge_located)
                .addStringIdAnswers(R.string.san_francisco, R.string.los_angeles, R.string.new_york_city, R.string.washington)
                .build()
        )

        // This one asks for a country, so the answers are country ids; R.string.peru also
        // distracts in the Austria flag entry.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_country_is_machu_picchu_located)
                .addStringIdAnswers(R.string.peru, R.string.bolivia, R.string.chile, R.string.ecuador)
                .build()
        )

        // R.string.czech_republic is a distractor here but the answer to level 4's
        // flag_czech_republic prompt.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.in_which_country_is_neuschwanstein_castle_located)
                .addStringIdAnswers(R.string.germany, R.string.austria, R.string.switzerland, R.string.czech_republic)
                .build()
        )

        // R.string.denmark is first, so right here, unlike in the Norway and Austria flag entries.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_country_owns_greenland)
                .addStringIdAnswers(R.string.denmark, R.string.norway, R.string.iceland, R.string.canada)
                .build()
        )

        // Borders, coasts and the equator
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_not_border_poland)
                .addStringIdAnswers(R.string.hungary, R.string.czech_republic, R.string.slovakia, R.string.lithuania)
                .build()
        )

        // As in the Poland border entry, the first id is the one the question singles out,
        // R.string.slovakia; this prompt id returns in level 4 and twice in level 5 with other
        // answers.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_the_following_countries_is_landlocked)
                .addStringIdAnswers(R.string.slovakia, R.string.slovenia, R.string.croatia, R.string.poland)
                .build()
        )

        // Level 5 shares this question id but lists R.string.kenya first instead of
        // R.string.brazil.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_of_these_countries_does_the_equator_pass_through)
                .addStringIdAnswers(R.string.brazil, R.string.argentina, R.string.mexico, R.string.chile)
                .build()
        )

        // Geographical facts
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_longest_river_in_europe)
                .addStringIdAnswers(R.string.volga, R.string.danube, R.string.rhine, R.string.dnieper)
                .build()
        )

        // The four desert ids appear in no other entry of these pools.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_largest_hot_desert_in_the_world)
                .addStringIdAnswers(R.string.sahara, R.string.arabian_desert, R.string.gobi_desert, R.string.kalahari_desert)
                .build()
        )

        // R.string.andorra is a distractor here and in the Belgium flag entry above.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_smallest_country_in_the_world)
                .addStringIdAnswers(R.string.vatican, R.string.monaco, R.string.san_marino, R.string.andorra)
                .build()
        )

        // Levels 4 and 5 ask the same kind of question for Rome and Prague, each with its own
        // prompt id.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.which_river_flows_through_paris)
                .addStringIdAnswers(R.string.seine, R.string.loire, R.string.rhone, R.string.thames)
                .build()
        )

        // R.string.portuguese is also first in level 5's Cape Verde language entry, so one id can
        // be right in two pools.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.the_official_language_of_brazil)
                .addStringIdAnswers(R.string.portuguese, R.string.spanish, R.string.english, R.string.french)
                .build()
        )

        // Number answers
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.how_many_countries_border_portugal)
                .addNumberAnswers(1, 2, 3, 4)
                .build()
        )

        // addNumberAnswers takes plain ints; as in the Portugal border entry, the first value is
        // right, here 50, with 48, 51 and 52 within two of it.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.how_many_states_are_in_the_united_states)
                .addNumberAnswers(50, 48, 51, 52)
                .build()
        )

        // 5 is right; the distractors 4, 6 and 1 show that a wrong value need not sit near the
        // answer or in order.
        list.add(
            Question.Builder()
                .setCategory(C_ID, L_ID)
                .setTextIdQuestion(R.string.how_many_stars_are_on_the_flag_of_china)
                .addNumberAnswers(5, 4, 6, 1)
                .build()
        )

        // The caller gets the only reference; this method keeps nothing, so it can be called
        // repeatedly.
        return list
    }
}
