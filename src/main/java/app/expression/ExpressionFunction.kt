/*
 * Evaluates one binary operator of an expression tree against an EvalInput and returns an
 * EvalResult: a value, a NULL, an absent marker or ErrorResult. invoke switches on the integer
 * operator code and either handles the case inline or hands it to a private helper. Every path
 * evaluates the left operand first and returns ErrorResult without evaluating the right one when
 * the left fails. Arithmetic turns each DataValue into a LongNumber or DoubleNumber, passes nulls
 * through as EvalResult.NULL and turns thrown exceptions into ErrorResult. Comparisons and
 * equality defer to ValueComparator and ValueSupport, membership scans array values, and string
 * operators go through CompiledRegex or StringPredicates.
 */
package app.expression

import com.google.protobuf.Internal
import evaluation.EvalInput
import evaluation.Ordering
import evaluation.ValueComparator
import evaluation.ValueSupport
import numeric.DoubleChecks
import proto.DataValue
import proto.DataValue.ValueTypeCase
import regex.CompiledRegex
import regex.StringInput

/**
 * Evaluates a binary operation over two operand expressions; [operator] selects the operation.
 */
class ExpressionFunction(
    val leftOperand: (EvalInput) -> EvalResult,
    val rightOperand: (EvalInput) -> EvalResult,
    val operator: Int,
) : (EvalInput) -> EvalResult {

    /**
     * Holds no state beyond the constructor values. Each call re-evaluates the operand functions
     * against the given input, so nothing is cached between calls.
     */
    override fun invoke(input: EvalInput): EvalResult {
        // Operator codes map as follows: 1 add, 5 subtract, 4 multiply, 2 divide, 3 remainder, 0
        // power, 9 equal, 10 not equal, 11 to 14 ordered comparisons, 6 to 8 list membership, 15
        // field lookup, and 16 to 19 string and regex tests. Every other code, including negative
        // ones, falls through to the LIKE branch at the end.
        return when (operator) {
            // Addition. Each `return ErrorResult` inside the type whens below returns from invoke
            // itself. So a string or other non-numeric operand ends the whole call at once rather
            // than reaching the catch.
            1 -> {
                val leftResult = leftOperand(input)
                // When the left operand fails, the right operand function is not called at all, so
                // any cost or side effect it has is skipped.
                if (leftResult.isError()) ErrorResult
                else {
                    val rightResult = rightOperand(input)
                    if (rightResult.isError()) ErrorResult
                    else {
                        // Any exception thrown while reading values or computing the sum is
                        // reported as ErrorResult instead of escaping invoke.
                        try {
                            val leftVal = leftResult.valueOrNull()
                            val rightVal = rightResult.valueOrNull()
                            // A missing value (valueOrNull returning null) and an explicit
                            // NULL_VALUE both become a null number and are treated alike. Only
                            // INTEGER_VALUE and DOUBLE_VALUE count as numbers.
                            val leftNum = if (leftVal == null) null else when (leftVal.valueTypeCase) {
                                ValueTypeCase.NULL_VALUE -> null
                                ValueTypeCase.INTEGER_VALUE -> LongNumber(leftVal.integerValue)
                                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(leftVal.doubleValue)
                                else -> return ErrorResult
                            }
                            // The right value is inspected only after the left converts, so a
                            // non-numeric left value exits before the right one is looked at.
                            val rightNum = if (rightVal == null) null else when (rightVal.valueTypeCase) {
                                ValueTypeCase.NULL_VALUE -> null
                                ValueTypeCase.INTEGER_VALUE -> LongNumber(rightVal.integerValue)
                                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(rightVal.doubleValue)
                                else -> return ErrorResult
                            }
                            // Null propagation: if either side is null the result is
                            // EvalResult.NULL, even when the other side is a valid number. For
                            // example, 5 + NULL gives NULL.
                            if (leftNum == null || rightNum == null) EvalResult.NULL
                            else when {
                                // Two integers stay integral and are combined by
                                // com.bumptech.glide.c.j. Every pair with at least one double
                                // produces a double.
                                leftNum is LongNumber && rightNum is LongNumber ->
                                    EvalResult.fromLong(com.bumptech.glide.c.j(leftNum.value, rightNum.value))
                                leftNum is DoubleNumber && rightNum is DoubleNumber ->
                                    EvalResult.fromDouble(leftNum.value + rightNum.value)
                                // The long is widened to Double first, so 2 + 0.5 yields 2.5.
                                // Longs beyond 2^53 can lose low-order digits in that widening.
                                leftNum is LongNumber && rightNum is DoubleNumber ->
                                    EvalResult.fromDouble(leftNum.value.toDouble() + rightNum.value)
                                leftNum is DoubleNumber && rightNum is LongNumber ->
                                    EvalResult.fromDouble(leftNum.value + rightNum.value.toDouble())
                                else -> ErrorResult
                            }
                        } catch (e: Exception) {
                            ErrorResult
                        }
                    }
                }
            }

            // Codes 5 and 4 go to helpers that repeat the addition logic, using early returns
            // instead of nested else blocks.
            5 -> subtract(input)

            4 -> multiply(input)

            // Division. Two longs use Kotlin integer division, which truncates toward zero: 7 / 2
            // gives 3 and -7 / 2 gives -3. A zero long divisor throws ArithmeticException, which
            // the catch below reports as ErrorResult.
            2 -> {
                val leftResult = leftOperand(input)
                if (leftResult.isError()) ErrorResult
                else {
                    val rightResult = rightOperand(input)
                    if (rightResult.isError()) ErrorResult
                    else {
                        try {
                            val leftVal = leftResult.valueOrNull()
                            val rightVal = rightResult.valueOrNull()
                            val leftNum = if (leftVal == null) null else when (leftVal.valueTypeCase) {
                                ValueTypeCase.NULL_VALUE -> null
                                ValueTypeCase.INTEGER_VALUE -> LongNumber(leftVal.integerValue)
                                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(leftVal.doubleValue)
                                else -> return ErrorResult
                            }
                            val rightNum = if (rightVal == null) null else when (rightVal.valueTypeCase) {
                                ValueTypeCase.NULL_VALUE -> null
                                ValueTypeCase.INTEGER_VALUE -> LongNumber(rightVal.integerValue)
                                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(rightVal.doubleValue)
                                else -> return ErrorResult
                            }
                            if (leftNum == null || rightNum == null) EvalResult.NULL
                            else when {
                                leftNum is LongNumber && rightNum is LongNumber ->
                                    EvalResult.fromLong(leftNum.value / rightNum.value)
                                // Double division follows IEEE rules and does not throw here. 1.0
                                // / 0.0 gives Infinity and 0.0 / 0.0 gives NaN, and both are
                                // returned as values.
                                leftNum is DoubleNumber && rightNum is DoubleNumber ->
                                    EvalResult.fromDouble(leftNum.value / rightNum.value)
                                // The long is widened before dividing, so 7 / 2.0 gives 3.5 and 7
                                // / 0.0 gives Infinity rather than an error.
                                leftNum is LongNumber && rightNum is DoubleNumber ->
                                    EvalResult.fromDouble(leftNum.value.toDouble() / rightNum.value)
                                leftNum is DoubleNumber && rightNum is LongNumber ->
                                    EvalResult.fromDouble(leftNum.value / rightNum.value.toDouble())
                                else -> ErrorResult
                            }
                        } catch (e: Exception) {
                            ErrorResult
                        }
                    }
                }
            }

            // Remainder, with the same conversion and null rules as division. Kotlin % takes the
            // sign of the dividend: -7 % 3 gives -1 and 7 % -3 gives 1.
            3 -> {
                val leftResult = leftOperand(input)
                if (leftResult.isError()) ErrorResult
                else {
                    val rightResult = rightOperand(input)
                    if (rightResult.isError()) ErrorResult
                    else {
                        try {
                            val leftVal = leftResult.valueOrNull()
                            val rightVal = rightResult.valueOrNull()
                            val leftNum = if (leftVal == null) null else when (leftVal.valueTypeCase) {
                                ValueTypeCase.NULL_VALUE -> null
                                ValueTypeCase.INTEGER_VALUE -> LongNumber(leftVal.integerValue)
                                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(leftVal.doubleValue)
                                else -> return ErrorResult
                            }
                            val rightNum = if (rightVal == null) null else when (rightVal.valueTypeCase) {
                                ValueTypeCase.NULL_VALUE -> null
                                ValueTypeCase.INTEGER_VALUE -> LongNumber(rightVal.integerValue)
                                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(rightVal.doubleValue)
                                else -> return ErrorResult
                            }
                            if (leftNum == null || rightNum == null) EvalResult.NULL
                            else when {
                                // A zero long divisor throws ArithmeticException and becomes
                                // ErrorResult, while a zero double divisor yields NaN. So 7 % 0 is
                                // an error but 7 % 0.0 is NaN.
                                leftNum is LongNumber && rightNum is LongNumber ->
                                    EvalResult.fromLong(leftNum.value % rightNum.value)
                                leftNum is DoubleNumber && rightNum is DoubleNumber ->
                                    EvalResult.fromDouble(leftNum.value % rightNum.value)
                                // The long is widened first, so 7 % 2.5 gives 2.0.
                                leftNum is LongNumber && rightNum is DoubleNumber ->
                                    EvalResult.fromDouble(leftNum.value.toDouble() % rightNum.value)
                                leftNum is DoubleNumber && rightNum is LongNumber ->
                                    EvalResult.fromDouble(leftNum.value % rightNum.value.toDouble())
                                else -> ErrorResult
                            }
                        } catch (e: Exception) {
                            ErrorResult
                        }
                    }
                }
            }

            // Power. The result is a double computed only after the guard chain below, checked top
            // to bottom. Traced examples: 5 ^ 0 gives 1.0; 1 ^ NaN gives 1.0 because the base test
            // comes before the NaN test; -1 ^ Infinity gives 1.0; NaN ^ 2 gives NaN; 0 ^ -1 is
            // ErrorResult. A negative finite base is ErrorResult whenever
            // DoubleChecks.isWholeNumber(exp) is false. An infinite negative base skips that test
            // and reaches Math.pow.
            0 -> {
                val leftResult = leftOperand(input)
                if (leftResult.isError()) ErrorResult
                else {
                    val rightResult = rightOperand(input)
                    if (rightResult.isError()) ErrorResult
                    else {
                        try {
                            val leftVal = leftResult.valueOrNull()
                            val rightVal = rightResult.valueOrNull()
                            val leftNum = if (leftVal == null) null else when (leftVal.valueTypeCase) {
                                ValueTypeCase.NULL_VALUE -> null
                                ValueTypeCase.INTEGER_VALUE -> LongNumber(leftVal.integerValue)
                                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(leftVal.doubleValue)
                                else -> return ErrorResult
                            }
                            val rightNum = if (rightVal == null) null else when (rightVal.valueTypeCase) {
                                ValueTypeCase.NULL_VALUE -> null
                                ValueTypeCase.INTEGER_VALUE -> LongNumber(rightVal.integerValue)
                                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(rightVal.doubleValue)
                                else -> return ErrorResult
                            }
                            if (leftNum == null || rightNum == null) EvalResult.NULL
                            else {
                                // All four typed cases widen both operands to Double, so even 2 ^
                                // 3 returns the double 8.0, never a long. The else branch returns
                                // ErrorResult straight out of invoke.
                                val base: Double
                                val exp: Double
                                when {
                                    leftNum is LongNumber && rightNum is LongNumber -> {
                                        base = leftNum.value.toDouble()
                                        exp = rightNum.value.toDouble()
                                    }
                                    leftNum is DoubleNumber && rightNum is DoubleNumber -> {
                                        base = leftNum.value
                                        exp = rightNum.value
                                    }
                                    leftNum is LongNumber && rightNum is DoubleNumber -> {
                                        base = leftNum.value.toDouble()
                                        exp = rightNum.value
                                    }
                                    leftNum is DoubleNumber && rightNum is LongNumber -> {
                                        base = leftNum.value
                                        exp = rightNum.value.toDouble()
                                    }
                                    else -> return ErrorResult
                                }
                                // Special cases are settled before Math.pow; a negative finite base
                                // needs a whole exponent and zero cannot take a negative one.
                                if (exp == 0.0 || base == 1.0) EvalResult.fromDouble(1.0)
                                else if (base == -1.0 && exp.isInfinite()) EvalResult.fromDouble(1.0)
                                else if (exp.isNaN() || base.isNaN()) EvalResult.fromDouble(Double.NaN)
                                else if (base < 0 && !base.isInfinite() && !base.isNaN() && !DoubleChecks.isWholeNumber(exp)) ErrorResult
                                else if ((base == 0.0 || base == -0.0) && exp < 0) ErrorResult
                                else EvalResult.fromDouble(Math.pow(base, exp))
                            }
                        } catch (e: Exception) {
                            ErrorResult
                        }
                    }
                }
            }

            // Equality. Unlike arithmetic, this case does not propagate nulls: both raw values,
            // possibly null, go to ValueSupport.valuesEqual. The outcome is therefore a boolean,
            // or ErrorResult if valuesEqual throws, and never EvalResult.NULL.
            9 -> {
                val leftResult = leftOperand(input)
                if (leftResult.isError()) ErrorResult
                else {
                    val rightResult = rightOperand(input)
                    if (rightResult.isError()) ErrorResult
                    else {
                        try {
                            EvalResult.fromBoolean(ValueSupport.valuesEqual(leftResult.valueOrNull(), rightResult.valueOrNull()))
                        } catch (e: Exception) {
                            ErrorResult
                        }
                    }
                }
            }

            // Codes 10 through 14 go to helpers that keep the same left-then-right evaluation and
            // error short-circuit as the inline cases.
            10 -> notEqual(input)

            11 -> compareGreater(input)

            12 -> compareGreaterOrEqual(input)

            13 -> compareLessThan(input)

            14 -> compareLessOrEqual(input)

            // Codes 6 and 7 both test membership but read the array from different sides: 6
            // expects it on the left and 7 on the right. Code 8 takes its array from the right,
            // like 7.
            6 -> isInList(input)

            7 -> isInListSwapped(input)

            8 -> isNotInList(input)

            15 -> lookupField(input)

            // Codes 16 and 17 both compile the right operand as a regular expression but apply it
            // differently. 17 goes through CompiledRegex.matches, while 16 drives the underlying
            // engine directly.
            16 -> containsRegex(input)

            18 -> startsWith(input)

            19 -> endsWith(input)

            17 -> matchesRegex(input)

            else -> {
                // Fallback for every unlisted operator code: LIKE matching. Both sides must be
                // strings. A missing value or NULL_VALUE gives EvalResult.NULL, and any other type
                // ends invoke with ErrorResult.
                val leftResult = leftOperand(input)
                if (leftResult.isError()) ErrorResult
                else {
                    val rightResult = rightOperand(input)
                    if (rightResult.isError()) ErrorResult
                    else {
                        // The null case of this when covers valueOrNull returning nothing, since
                        // the ?. call then yields a null type case.
                        val leftStr = when (leftResult.valueOrNull()?.valueTypeCase) {
                            ValueTypeCase.STRING_VALUE -> leftResult.valueOrNull()
                            ValueTypeCase.NULL_VALUE, null -> null
                            else -> return ErrorResult
                        }
                        val likeStr = when (rightResult.valueOrNull()?.valueTypeCase) {
                            ValueTypeCase.STRING_VALUE -> rightResult.valueOrNull()
                            ValueTypeCase.NULL_VALUE, null -> null
                            else -> return ErrorResult
                        }
                        // The pattern is converted and compiled on every call, even when the same
                        // operand string repeats across inputs.
                        if (leftStr != null && likeStr != null) {
                            val value = leftStr.stringValue
                            val like = likeStr.stringValue
                            // The LIKE pattern is turned into a regular expression before compiling.
                            val compiled = try {
                                // A pattern that LikePatterns or CompiledRegex rejects by throwing
                                // becomes null here and then ErrorResult below. This branch has no
                                // outer try, so this catch is the only guard.
                                CompiledRegex.compile(LikePatterns.toRegex(like))
                            } catch (e: Exception) {
                                null
                            }
                            if (compiled == null) ErrorResult
                            else EvalResult.fromBoolean(compiled.matches(value))
                        } else EvalResult.NULL
                    }
                }
            }
        }
    }

    /**
     * Follows the same conversion, null and error rules as the inline addition. Two longs are
     * combined with com.bumptech.glide.c.k, and any double operand makes the product a double,
     * e.g. 3 * 0.5 gives 1.5.
     */
    private fun multiply(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        return try {
            val leftVal = leftResult.valueOrNull()
            val rightVal = rightResult.valueOrNull()
            val leftNum = if (leftVal == null) null else when (leftVal.valueTypeCase) {
                ValueTypeCase.NULL_VALUE -> null
                ValueTypeCase.INTEGER_VALUE -> LongNumber(leftVal.integerValue)
                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(leftVal.doubleValue)
                else -> return ErrorResult
            }
            val rightNum = if (rightVal == null) null else when (rightVal.valueTypeCase) {
                ValueTypeCase.NULL_VALUE -> null
                ValueTypeCase.INTEGER_VALUE -> LongNumber(rightVal.integerValue)
                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(rightVal.doubleValue)
                else -> return ErrorResult
            }
            if (leftNum == null || rightNum == null) EvalResult.NULL
            else when {
                leftNum is LongNumber && rightNum is LongNumber -> EvalResult.fromLong(com.bumptech.glide.c.k(leftNum.value, rightNum.value))
                leftNum is DoubleNumber && rightNum is DoubleNumber -> EvalResult.fromDouble(leftNum.value * rightNum.value)
                leftNum is LongNumber && rightNum is DoubleNumber -> EvalResult.fromDouble(leftNum.value.toDouble() * rightNum.value)
                leftNum is DoubleNumber && rightNum is LongNumber -> EvalResult.fromDouble(leftNum.value * rightNum.value.toDouble())
                else -> ErrorResult
            }
        } catch (e: Exception) { ErrorResult }
    }

    /**
     * Mirrors multiply: two longs go through com.bumptech.glide.c.l, and every other numeric pair
     * is subtracted as doubles, e.g. 5 - 0.5 gives 4.5. NULL on either side gives EvalResult.NULL.
     */
    private fun subtract(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        return try {
            val leftVal = leftResult.valueOrNull()
            val rightVal = rightResult.valueOrNull()
            val leftNum = if (leftVal == null) null else when (leftVal.valueTypeCase) {
                ValueTypeCase.NULL_VALUE -> null
                ValueTypeCase.INTEGER_VALUE -> LongNumber(leftVal.integerValue)
                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(leftVal.doubleValue)
                else -> return ErrorResult
            }
            val rightNum = if (rightVal == null) null else when (rightVal.valueTypeCase) {
                ValueTypeCase.NULL_VALUE -> null
                ValueTypeCase.INTEGER_VALUE -> LongNumber(rightVal.integerValue)
                ValueTypeCase.DOUBLE_VALUE -> DoubleNumber(rightVal.doubleValue)
                else -> return ErrorResult
            }
            if (leftNum == null || rightNum == null) EvalResult.NULL
            else when {
                leftNum is LongNumber && rightNum is LongNumber -> EvalResult.fromLong(com.bumptech.glide.c.l(leftNum.value, rightNum.value))
                leftNum is DoubleNumber && rightNum is DoubleNumber -> EvalResult.fromDouble(leftNum.value - rightNum.value)
                leftNum is LongNumber && rightNum is DoubleNumber -> EvalResult.fromDouble(leftNum.value.toDouble() - rightNum.value)
                leftNum is DoubleNumber && rightNum is LongNumber -> EvalResult.fromDouble(leftNum.value - rightNum.value.toDouble())
                else -> ErrorResult
            }
        } catch (e: Exception) { ErrorResult }
    }

    /**
     * Membership with the array on the left and the candidate on the right.
     * ArrayMembership.contains receives the candidate and the list and supplies the EvalResult
     * itself.
     */
    private fun isInList(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        return try {
            val leftVal = leftResult.valueOrNull()
            val rightVal = rightResult.valueOrNull()
            // A left value that is neither an array nor null nor NULL_VALUE, such as a string or
            // number, yields ErrorResult.
            if (leftVal != null && leftVal.valueTypeCase == ValueTypeCase.ARRAY_VALUE) {
                val valuesList = leftVal.arrayValue.valuesList
                // A missing right value gives FALSE, whereas a missing or NULL_VALUE left side
                // gives NULL.
                if (rightVal == null) EvalResult.FALSE
                else ArrayMembership.contains(rightVal, valuesList as Internal.ProtobufList<DataValue>)
            } else if (leftVal == null || leftVal.valueTypeCase == ValueTypeCase.NULL_VALUE) EvalResult.NULL
            else ErrorResult
        } catch (e: Exception) { ErrorResult }
    }

    /**
     * Same as isInList with the roles swapped: the right operand must be the array and the left
     * one is the candidate.
     */
    private fun isInListSwapped(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        return try {
            val leftVal = leftResult.valueOrNull()
            val rightVal = rightResult.valueOrNull()
            if (rightVal != null && rightVal.valueTypeCase == ValueTypeCase.ARRAY_VALUE) {
                val valuesList = rightVal.arrayValue.valuesList
                if (leftVal == null) EvalResult.FALSE
                else ArrayMembership.contains(leftVal, valuesList as Internal.ProtobufList<DataValue>)
            } else if (rightVal == null || rightVal.valueTypeCase == ValueTypeCase.NULL_VALUE) EvalResult.NULL
            else ErrorResult
        } catch (e: Exception) { ErrorResult }
    }

    /**
     * Negated membership with the array on the right. It scans with ValueSupport.valuesEqual
     * instead of ArrayMembership and returns FALSE at the first equal element. TRUE comes only
     * when none match, so an empty array gives TRUE.
     */
    private fun isNotInList(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        return try {
            val leftVal = leftResult.valueOrNull()
            val rightVal = rightResult.valueOrNull()
            if (rightVal != null && rightVal.valueTypeCase == ValueTypeCase.ARRAY_VALUE) {
                val valuesList = rightVal.arrayValue.valuesList
                if (leftVal == null) EvalResult.FALSE
                else {
                    // Example: 3 against [1, 3, 5] stops at the second element with FALSE, while 4
                    // against the same list checks all three and returns TRUE.
                    for (element in valuesList) {
                        if (ValueSupport.valuesEqual(leftVal, element)) return EvalResult.FALSE
                    }
                    EvalResult.TRUE
                }
            } else if (rightVal == null || rightVal.valueTypeCase == ValueTypeCase.NULL_VALUE) EvalResult.NULL
            else ErrorResult
        } catch (e: Exception) { ErrorResult }
    }

    /**
     * Exact negation of code 9: whatever valuesEqual answers, including for null operands, is
     * flipped. For the same inputs, codes 9 and 10 give opposite booleans unless valuesEqual
     * throws.
     */
    private fun notEqual(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        return try {
            EvalResult.fromBoolean(!ValueSupport.valuesEqual(leftResult.valueOrNull(), rightResult.valueOrNull()))
        } catch (e: Exception) { ErrorResult }
    }

    /**
     * The ordered comparisons all pass raw, possibly null, values to ValueComparator.compare and
     * keep only a boolean. Any Ordering not listed in the when maps to false, so none of these
     * helpers returns EvalResult.NULL.
     */
    private fun compareGreaterOrEqual(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        return try {
            EvalResult.fromBoolean(
                when (ValueComparator.compare(leftResult.valueOrNull(), rightResult.valueOrNull())) {
                    // Both EQUAL and GREATER count as true here, while compareGreater accepts
                    // GREATER alone. The two therefore differ only when compare reports EQUAL.
                    Ordering.EQUAL, Ordering.GREATER -> true
                    else -> false
                },
            )
        } catch (e: Exception) { ErrorResult }
    }

    private fun compareGreater(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        return try {
            EvalResult.fromBoolean(
                when (ValueComparator.compare(leftResult.valueOrNull(), rightResult.valueOrNull())) {
                    Ordering.GREATER -> true
                    else -> false
                },
            )
        } catch (e: Exception) { ErrorResult }
    }

    /**
     * True only for LESS; EQUAL and every other Ordering give false.
     */
    private fun compareLessThan(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        return try {
            EvalResult.fromBoolean(
                when (ValueComparator.compare(leftResult.valueOrNull(), rightResult.valueOrNull())) {
                    Ordering.LESS -> true
                    else -> false
                },
            )
        } catch (e: Exception) { ErrorResult }
    }

    /**
     * Counterpart of compareGreaterOrEqual: LESS and EQUAL give true, and any other Ordering gives
     * false.
     */
    private fun compareLessOrEqual(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        return try {
            EvalResult.fromBoolean(
                when (ValueComparator.compare(leftResult.valueOrNull(), rightResult.valueOrNull())) {
                    Ordering.LESS, Ordering.EQUAL -> true
                    else -> false
                },
            )
        } catch (e: Exception) { ErrorResult }
    }

    /**
     * Field access: the left operand supplies a map and the right operand a string key. For
     * example, a map holding a with 1 returns that stored value wrapped in ValueResult for key
     * "a", and AbsentResult for key "b".
     */
    private fun lookupField(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        return try {
            val leftVal = leftResult.valueOrNull()
            val rightVal = rightResult.valueOrNull()
            val leftFields = if (
                leftVal != null && leftVal.hasMapValue() && !ValueSupport.isSpecialMap(leftVal)
            ) leftVal.mapValue.fieldsMap else null
            // The key type decides first: a non-string key is ErrorResult even for a valid map. A
            // left side that is not a plain map (null, another type, or one
            // ValueSupport.isSpecialMap flags) leaves leftFields null. Any string key then yields
            // AbsentResult rather than an error.
            if (rightVal != null && rightVal.valueTypeCase == ValueTypeCase.STRING_VALUE) {
                val field = leftFields?.get(rightVal.stringValue)
                if (field != null) ValueResult(field)
                else AbsentResult
            } else ErrorResult
        } catch (e: Exception) { ErrorResult }
    }

    /**
     * Tests the value with CompiledRegex.matches. The right operand is used as pattern text
     * directly, with no LIKE conversion.
     */
    private fun matchesRegex(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        val leftStr = when (leftResult.valueOrNull()?.valueTypeCase) {
            ValueTypeCase.STRING_VALUE -> leftResult.valueOrNull()
            ValueTypeCase.NULL_VALUE, null -> null
            else -> return ErrorResult
        }
        // Both operands are type-checked before the null check. So a number on one side is
        // ErrorResult even when the other side is NULL, and this holds for all four string
        // helpers.
        val pattern = when (rightResult.valueOrNull()?.valueTypeCase) {
            ValueTypeCase.STRING_VALUE -> rightResult.valueOrNull()
            ValueTypeCase.NULL_VALUE, null -> null
            else -> return ErrorResult
        }
        // A NULL or missing operand gives EvalResult.NULL before any compilation happens, so an
        // invalid pattern paired with NULL is not reported as an error.
        if (leftStr == null || pattern == null) return EvalResult.NULL
        val value = leftStr.stringValue
        // Only compilation is guarded. An exception thrown by matches itself is not caught and
        // propagates out of this method.
        val regex = try {
            CompiledRegex.compile(pattern.stringValue)
        } catch (e: Exception) {
            null
        }
        if (regex == null) return ErrorResult
        return EvalResult.fromBoolean(regex.matches(value))
    }

    /**
     * Matches matchesRegex up to compilation, then runs regex.engine itself instead of calling
     * matches. Positions and a group buffer are therefore passed explicitly.
     */
    private fun containsRegex(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        val leftStr = when (leftResult.valueOrNull()?.valueTypeCase) {
            ValueTypeCase.STRING_VALUE -> leftResult.valueOrNull()
            ValueTypeCase.NULL_VALUE, null -> null
            else -> return ErrorResult
        }
        val pattern = when (rightResult.valueOrNull()?.valueTypeCase) {
            ValueTypeCase.STRING_VALUE -> rightResult.valueOrNull()
            ValueTypeCase.NULL_VALUE, null -> null
            else -> return ErrorResult
        }
        if (leftStr == null || pattern == null) return EvalResult.NULL
        val value = leftStr.stringValue
        val regex = try {
            CompiledRegex.compile(pattern.stringValue)
        } catch (e: Exception) {
            null
        }
        if (regex == null) return ErrorResult
        // Runs the compiled program over the whole string with room for every group.
        val engine = regex.engine
        // Two ints per capture group plus two more, e.g. a pattern with 3 groups gets an 8-element
        // array.
        val groups = IntArray(engine.groupCount * 2 + 2)
        // The engine reads its text through a StringInput whose text is set before the call, and a
        // fresh one is built on each evaluation.
        val text = StringInput()
        text.text = value
        return EvalResult.fromBoolean(engine.match(text, 0, value.length, 0, groups, 1))
    }

    /**
     * Prefix test on two strings. StringPredicates.startsWith builds the returned EvalResult
     * itself, and NULL on either side gives EvalResult.NULL.
     */
    private fun startsWith(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        val leftStr = when (leftResult.valueOrNull()?.valueTypeCase) {
            ValueTypeCase.STRING_VALUE -> leftResult.valueOrNull()
            ValueTypeCase.NULL_VALUE, null -> null
            else -> return ErrorResult
        }
        val rightStr = when (rightResult.valueOrNull()?.valueTypeCase) {
            ValueTypeCase.STRING_VALUE -> rightResult.valueOrNull()
            ValueTypeCase.NULL_VALUE, null -> null
            else -> return ErrorResult
        }
        return if (leftStr != null && rightStr != null)
            StringPredicates.startsWith(leftStr.stringValue, rightStr.stringValue)
        else EvalResult.NULL
    }

    /**
     * Suffix counterpart of startsWith, with identical type and null handling. The value is passed
     * first and the suffix second.
     */
    private fun endsWith(input: EvalInput): EvalResult {
        val leftResult = leftOperand(input)
        if (leftResult.isError()) return ErrorResult
        val rightResult = rightOperand(input)
        if (rightResult.isError()) return ErrorResult
        val leftStr = when (leftResult.valueOrNull()?.valueTypeCase) {
            ValueTypeCase.STRING_VALUE -> leftResult.valueOrNull()
            ValueTypeCase.NULL_VALUE, null -> null
            else -> return ErrorResult
        }
        val rightStr = when (rightResult.valueOrNull()?.valueTypeCase) {
            ValueTypeCase.STRING_VALUE -> rightResult.valueOrNull()
            ValueTypeCase.NULL_VALUE, null -> null
            else -> return ErrorResult
        }
        return if (leftStr != null && rightStr != null)
            StringPredicates.endsWith(leftStr.stringValue, rightStr.stringValue)
        else EvalResult.NULL
    }
}
