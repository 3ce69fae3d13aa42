/*
 * Operations an answer cell offers: fill in its content and label, then mark it right or wrong.
 */
package com.talberex.view.answer

import com.zenratro.model.Answer

public interface IAnswerView {

  fun setAnswer(answer: Answer)

  fun setNumber(num: String)

  fun setRight()

  fun setWrong()

}
