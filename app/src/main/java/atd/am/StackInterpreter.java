/*
 * Runs a small stack machine with five typed stacks (int, long, float, double, object) that share
 * one stack pointer, so the opcode that last wrote a slot decides which array holds its value.
 * Callers set the public inputs inputObject, inputLong and operand, call execute, and then read
 * result or poppedObject. Object slots 7, 8 and 9 also serve as fixed registers: the constructors
 * seed 7 and 8, and several opcodes copy values into or out of 7 to 9. A second read pointer,
 * placed by opcode 0x07, lets 0x08 and 0x0a step upward through dropped slots.
 */
package atd.am;

// Small stack machine: execute runs one opcode and returns 0, or the opcode itself when it is unknown.
public class StackInterpreter {

	public long scratchLong;
	public int result;
	public double scratchDouble;
	public float scratchFloat;
	public Object poppedObject;
	public long inputLong;
	public Object inputObject;

	/**
	 * Each stack has ten slots, so pushing past index 9 throws ArrayIndexOutOfBoundsException.
	 */
	private final int[] intStack= new int[10];
	private final long[] longStack= new long[10];
	private final float[] floatStack= new float[10];
	private final double[] doubleStack= new double[10];
	private final Object[] objectStack= new Object[10];
	/**
	 * Index of the next free slot, used for all five arrays at once.
	 */
	private int stackPointer;
	/**
	 * Read by 0x07 as a drop count and by 0x09 as the value to push.
	 */
	public int operand;
	/**
	 * Starts at -1, so 0x07 must run before 0x08 or 0x0a can index a slot.
	 */
	private int readPointer;
	public double otherDouble;
	public float otherFloat;

	/**
	 * Seeds registers 7 and 8; register 9 stays null until 0x14, 0x23 or 0x2e writes it.
	 */
	public StackInterpreter(Object link1, Object link2) {
		objectStack[7]= link1;
		objectStack[8]= link2;
		stackPointer= 0;
		readPointer= -1;
	}

	public StackInterpreter(Object link1) {
		objectStack[7]= link1;
		stackPointer= 0;
		readPointer= -1;
	}

	/**
	 * Returns 0 when the opcode is handled and returns the opcode itself otherwise.
	 */
	public int execute(int opcode) {
		switch (opcode) {
		case 0x01:
			objectStack[stackPointer++]= inputObject;
			break;
		case 0x02:
			longStack[stackPointer++]= inputLong;
			break;
		case 0x03:
			intStack[stackPointer++]= 28170;
			break;
		case 0x04:
			// Pushes 0L and compares the previous long against it, leaving its sign as an int: 5L
			// becomes 1, 0L becomes 0, -3L becomes -1.
			longStack[stackPointer++]= 0;
			intStack[stackPointer-2]= longStack[stackPointer-2] < longStack[stackPointer-1] ? -1
				: longStack[stackPointer-2] == longStack[stackPointer-1] ? 0 : 1;
			stackPointer--;
			break;
		case 0x05:
			intStack[stackPointer-2]+= intStack[stackPointer-1];
			stackPointer--;
			break;
		case 0x06:
			// Keeps only the low 16 bits as an unsigned value, so 70000 becomes 4464.
			intStack[stackPointer-1]= (char) intStack[stackPointer-1];
			break;
		case 0x07:
			// Drops operand slots and aims readPointer at the lowest dropped slot, so later 0x08
			// or 0x0a calls read those slots in push order.
			stackPointer-= operand;
			readPointer= stackPointer;
			break;
		case 0x08:
			poppedObject= objectStack[readPointer];
			objectStack[readPointer]= null;
			readPointer++;
			break;
		case 0x09:
			intStack[stackPointer++]= operand;
			break;
		case 0x0a:
			result= intStack[readPointer++];
			break;
		case 0x0b:
			// The net effect is that register 8 receives the top object and register 7 is pushed
			// above it.
			objectStack[stackPointer]= objectStack[stackPointer - 1];

			objectStack[8]= objectStack[stackPointer];
			objectStack[stackPointer]= null;
			objectStack[stackPointer++]= objectStack[7];
			break;
		case 0x0c:
			objectStack[stackPointer++]= null;
			break;
		case 0x0d:
			objectStack[stackPointer]= objectStack[stackPointer - 1];
			stackPointer++;
			break;
		case 0x0e:
			// Sets result to 1 for a non-null top object and pops it.
			result= objectStack[stackPointer-1] == null ? 0 : 1;
			objectStack[--stackPointer]= null;
			break;
		case 0x0f:
			poppedObject= objectStack[stackPointer-1];
			objectStack[stackPointer-1]= null;
			break;
		case 0x10:
			// The swap followed by clearing the new top removes the second object and keeps the
			// old top in its place.
			Object cont= objectStack[stackPointer-1];
			objectStack[stackPointer-1]= objectStack[stackPointer-2];
			objectStack[stackPointer-2]= cont;
			objectStack[stackPointer-1]= null;
			stackPointer--;
			break;
		case 0x11:
			stackPointer--;
			objectStack[stackPointer]= null;
			break;
		case 0x12:
			intStack[stackPointer++]= 1;
			break;
		case 0x13:
			intStack[stackPointer-2]-= intStack[stackPointer-1];
			stackPointer--;
			break;
		case 0x14:
			objectStack[9]= objectStack[--stackPointer];
			objectStack[stackPointer]= null;
			break;
		case 0x15:
			objectStack[stackPointer++]= objectStack[9];
			break;
		case 0x16:
			objectStack[stackPointer++]= objectStack[8];
			break;
		case 0x17:
			intStack[stackPointer++]= 2;
			break;
		case 0x18:
			intStack[stackPointer]= 2;
			intStack[stackPointer-1]= intStack[stackPointer-1] % intStack[stackPointer];
			objectStack[--stackPointer]= null;
			break;
		case 0x19:
			intStack[stackPointer++]= 2;
			intStack[stackPointer++]= 2;
			break;
		case 0x1a:
			// A zero divisor throws ArithmeticException.
			intStack[stackPointer-2]%= intStack[stackPointer-1];
			stackPointer--;
			break;
		case 0x1b:
			intStack[stackPointer++]= 3;
			break;
		case 0x1c:
			intStack[stackPointer]= intStack[stackPointer-1];
			stackPointer++;
			break;
		case 0x1d:
			intStack[stackPointer++]= 128;
			break;
		case 0x1e:
			// Sets result to 1 for a non-zero top int and 0 for zero; 0x21 gives the opposite.
			result= intStack[--stackPointer] == 0 ? 0 : 1;
			break;
		case 0x1f:
			intStack[stackPointer]= 91;
			// Uses the free slot above the top as scratch to add 91 in place without a push.
			intStack[stackPointer-1]+= intStack[stackPointer];
			break;
		case 0x20:
			intStack[stackPointer]= 2;
			intStack[stackPointer-1]%= intStack[stackPointer];
			break;
		case 0x21:
			result= intStack[--stackPointer] != 0 ? 0 : 1;
			break;
		case 0x22:
			intStack[stackPointer++]= 0;
			break;
		case 0x23:
			objectStack[9]= objectStack[--stackPointer];
			objectStack[stackPointer]= null;
			objectStack[--stackPointer]= null;
			break;
		case 0x24:
			objectStack[stackPointer-1]= null;
			objectStack[stackPointer-1]= objectStack[9];
			break;
		case 0x25:
			intStack[stackPointer]= 9;
			intStack[stackPointer-1]+= intStack[stackPointer];
			// Adds 9 and duplicates the sum, so 3 becomes 12, 12.
			intStack[stackPointer]= intStack[stackPointer-1];
			stackPointer++;
			break;
		case 0x26:
			intStack[stackPointer]= 128;
			intStack[stackPointer-1]%= intStack[stackPointer];
			break;
		case 0x27:
			result= intStack[--stackPointer];
			break;
		case 0x28:
			// Clears every object slot below the pointer, then restarts the stack with inputObject
			// as its only entry.
			for (int i= stackPointer-1;i >= 0;i--) {
				objectStack[i]= null;
			}
			stackPointer= 1;
			objectStack[0]= inputObject;
			break;
		case 0x29:
			intStack[stackPointer++]= 16632;
			intStack[stackPointer++]= 0;
			break;
		case 0x2a:
			intStack[stackPointer++]= 20;
			break;
		case 0x2b:
			intStack[stackPointer-2]+= intStack[stackPointer-1];
			stackPointer--;
			intStack[stackPointer]= 6;
			// Adds the top two ints, then shifts right by 6: 100 plus 28 gives 128, which becomes
			// 2.
			intStack[stackPointer-1]= intStack[stackPointer-1] >> intStack[stackPointer];
			break;
		case 0x2c:
			intStack[stackPointer-2]+= intStack[stackPointer-1];
			stackPointer--;
			intStack[stackPointer-1]= (char) intStack[stackPointer-1];
			break;
		case 0x2d:
			intStack[stackPointer++]= 16;
			// Arithmetic shift keeps the high 16 bits with sign extension: 0x12340000 becomes
			// 0x1234.
			intStack[stackPointer-2]= intStack[stackPointer-2] >> intStack[stackPointer-1];
			stackPointer--;
			break;
		case 0x2e:
			objectStack[stackPointer]= objectStack[stackPointer - 1];

			// Mirrors 0x0b, but register 9 receives the top object and register 8 is pushed.
			objectStack[9]= objectStack[stackPointer];
			objectStack[stackPointer]= null;
			objectStack[stackPointer++]= objectStack[8];
			break;
		case 0x2f:
			objectStack[stackPointer++]= objectStack[9];
			objectStack[stackPointer++]= objectStack[7];
			intStack[stackPointer++]= 1;
			break;
		case 0x30:
			break;
		case 0x31:
			intStack[stackPointer++]= 107;
			break;
		case 0x32:
			intStack[stackPointer-2]+= intStack[stackPointer-1];
			// Writes the sum of the top two ints into both slots and leaves the depth unchanged.
			intStack[stackPointer-1]= intStack[stackPointer-2];
			break;
		case 0x33:
			intStack[stackPointer++]= 94;
			intStack[stackPointer++]= 0;
			break;
		case 0x34:
			// A zero divisor throws ArithmeticException; after the quotient is stored, one more
			// slot is popped and its object is cleared.
			intStack[stackPointer-2]/= intStack[stackPointer-1];
			stackPointer--;
			objectStack[--stackPointer]= null;
			break;
		case 0x35:
			intStack[stackPointer]= 69;
			intStack[stackPointer-1]+= intStack[stackPointer];
			intStack[stackPointer]= intStack[stackPointer-1];
			stackPointer++;
			break;
		case 0x36:
			intStack[stackPointer++]= 11;
			break;
		case 0x37:
			intStack[stackPointer++]= 33;
			break;
		default:
			return opcode;
		}
		return 0;
	}
}
