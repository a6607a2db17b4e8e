/*
 * Represents a polynomial whose coefficients are elements of a GenericGF, stored highest degree
 * first. The constructor strips leading zeros so getDegree and isZero can read the array directly.
 * add combines two polynomials by XOR of aligned coefficients and builds its result through the
 * same constructor. toString prints coefficients as powers of the field generator, using the
 * field's logTable.
 */
package galois;

/**
 * 整数係数のガロア体多項式
 */
public final class GenericGFPoly {

    public final GenericGF field;
    public final int[] coefficients;

    /**
     * @param field 係数を定義する ガロア体
     * @param coefficients 係数配列、降べきの順に格納する
     */
    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // An empty array is rejected because getDegree and isZero index into it.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Strips leading zeros so the first entry is nonzero unless the polynomial is zero; for
        // example {0,0,5,1} becomes {5,1} with degree 1, and {0,0} becomes {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // 先頭から最初の非ゼロ係数のインデックスを探す
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                // ゼロ係数を切り捨てる
                System.arraycopy(
                        coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            // The caller's array is kept, not copied, so later writes to it change this
            // polynomial.
            this.coefficients = coefficients;
        }
    }

    /**
     * @return 多項式の次数(ゼロ係数を除く)
     */
    public final int getDegree() {
        return coefficients.length - 1;
    }

    public final boolean isZero() {
        // Correct only because the constructor leaves a leading zero solely in the single-element
        // array {0}.
        return coefficients[0] == 0;
    }

    public final GenericGFPoly add(GenericGFPoly other) {
        // GenericGF does not override equals, so both polynomials must use the same field
        // instance.
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand makes add return the other polynomial itself rather than a new one.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        // The arrays are aligned on the constant term: {1,2,3}+{4,5} gives lengthDiff 1 and
        // {1,2^4,3^5}={1,6,6}. XOR is addition in characteristic 2, and any cancelled leading
        // terms are stripped by the constructor.
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // 大きい多項式の先頭の係数をそのままコピー
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        return new GenericGFPoly(field, sumDiff);
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder result = new StringBuilder(8 * getDegree());
        // Walks from the highest degree down, and degree d sits at index length-1-d. In FIELD_19,
        // {3,1} prints "a^4x + 1" because logTable[3]=4.
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == getDegree()) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient of 1 is left implicit except on the constant term.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
