/*
 * Stores one row's variable coefficients as a sparse singly linked list threaded through three
 * parallel arrays. variableIds, values and nextIndices share a slot index, head names the first
 * slot and -1 ends the chain. Insertions keep the chain sorted by ascending variable id, reuse
 * slots that remove marked with -1, and double all three arrays when no slot is left. Linking a
 * new entry increments the variable's usageInRowCount and calls addToRow; unlinking decrements the
 * count and may call removeFromRow. Stored ids become SolverVariable objects again through the
 * cache's tertiary array, which is indexed by id.
 */
package app.solver;

import app.ads3.GenericDelegate;

import java.util.Arrays;

public final class ArrayLinkedVariables {
    /**
     * While not full, this is the highest slot handed out so far, so the next new slot is capacity
     * + 1; in full mode it remembers a freed slot to try first.
     */
    public int capacity;
    /**
     * Allocated length of all three arrays, doubled on growth.
     */
    public int currentSize;
    /**
     * Set once capacity reaches the last slot; after that, new entries take freed slots or trigger
     * growth.
     */
    public boolean full;
    /**
     * Slot of the first, lowest-id entry, or -1 when the list is empty.
     */
    public int head;
    /**
     * Per-slot link to the next entry's slot; -1 ends the chain.
     */
    public int[] nextIndices;
    /**
     * Per-slot variable id; remove writes -1 so the free-slot scan can reuse the slot.
     */
    public int[] variableIds;
    /**
     * Number of linked entries; every traversal also stops after this many steps.
     */
    public int size = 0;
    public final ArrayRow row;
    /**
     * Its tertiary array maps a stored id back to its SolverVariable.
     */
    public final GenericDelegate cache;
    public float[] values;

    /**
     * Starts with 8 slots and an empty chain.
     */
    public ArrayLinkedVariables(ArrayRow arrayRow, GenericDelegate genericDelegate) {
        this.row = arrayRow;
        this.cache = genericDelegate;
        this.currentSize = 8;
        this.variableIds = new int[8];
        this.nextIndices = new int[8];
        this.values = new float[8];
        this.head = -1;
        this.capacity = -1;
        this.full = false;
    }

    /**
     * Adds value to the variable's coefficient. A new variable is linked in at its sorted
     * position, while an existing one has value summed into it, and a sum inside ±0.001 is snapped
     * to 0 and the entry unlinked. updateRow only decides whether removeFromRow runs on that
     * unlink; linking a new entry always calls addToRow.
     */
    public final void add(SolverVariable variable, float value, boolean updateRow) {
        ArrayRow arrayRow = this.row;
        // Values within the epsilon count as zero and are ignored
        if (!(value > -0.001f) || !(value < 0.001f)) {
            int current = this.head;
            // Empty list: the entry always goes into slot 0, whatever earlier use left in the
            // arrays.
            if (current == -1) {
                this.head = 0;
                float[] valueArray = this.values;
                valueArray[0] = value;
                this.variableIds[0] = variable.id;
                this.nextIndices[0] = -1;
                variable.usageInRowCount++;
                variable.addToRow(arrayRow);
                this.size++;
                if (this.full) {
                    return;
                }
                // capacity advances to the slot just used; reaching the array's end switches to
                // full mode.
                int last = this.capacity + 1;
                this.capacity = last;
                int[] ids = this.variableIds;
                if (last >= ids.length) {
                    this.full = true;
                    this.capacity = ids.length - 1;
                    return;
                }
                return;
            }
            int counter = 0;
            int previous = -1;
            // The walk ends at -1 or after size steps. previous ends as the last node with a
            // smaller id, which is the insertion point in the sorted chain.
            while (current != -1 && counter < this.size) {
                int[] ids = this.variableIds;
                int currentId = ids[current];
                int variableId = variable.id;
                if (currentId == variableId) {
                    float[] valueArray = this.values;
                    float sum = valueArray[current] + value;
                    // Example: 0.5 already stored plus -0.5005 gives -0.0005, inside the band, so
                    // the entry is dropped instead of keeping a tiny residue.
                    if (sum > -0.001f && sum < 0.001f) {
                        sum = 0.0f;
                    }
                    valueArray[current] = sum;
                    if (sum == 0.0f) {
                        // Unlinking the head only moves head; otherwise previous is the node right
                        // before current, because every earlier node has a smaller id.
                        if (current == this.head) {
                            this.head = this.nextIndices[current];
                        } else {
                            int[] links = this.nextIndices;
                            links[previous] = links[current];
                        }
                        if (updateRow) {
                            variable.removeFromRow(arrayRow);
                        }
                        // In full mode the slot just unlinked becomes the hint for the next
                        // insert.
                        if (this.full) {
                            this.capacity = current;
                        }
                        variable.usageInRowCount--;
                        this.size--;
                        return;
                    }
                    return;
                }
                if (ids[current] < variableId) {
                    previous = current;
                }
                current = this.nextIndices[current];
                counter++;
            }
            // Choosing a slot: normally the one after capacity. In full mode it is the remembered
            // slot if remove marked it -1; otherwise it is a value past the end, which forces the
            // scan or the growth below.
            int availableIndex = this.capacity + 1;
            if (this.full) {
                int[] lastIds = this.variableIds;
                if (lastIds[this.capacity] != -1) {
                    availableIndex = lastIds.length;
                } else {
                    availableIndex = this.capacity;
                }
            }
            int[] currentIds = this.variableIds;
            // When the hint runs past the end but fewer entries than slots exist, the first slot
            // with id -1 is reused.
            if (availableIndex >= currentIds.length && this.size < currentIds.length) {
                int scan = 0;
                while (true) {
                    int[] scannedIds = this.variableIds;
                    if (scan >= scannedIds.length) {
                        break;
                    }
                    if (scannedIds[scan] == -1) {
                        availableIndex = scan;
                        break;
                    }
                    scan++;
                }
            }
            int[] grownIds = this.variableIds;
            // No free slot: all three arrays double and the entry takes the first new slot, the
            // old length, with capacity set so the increment below lands on it. Example: with 8
            // slots in use, the ninth insert grows the arrays to 16 and writes slot 8.
            if (availableIndex >= grownIds.length) {
                availableIndex = grownIds.length;
                int newSize = this.currentSize * 2;
                this.currentSize = newSize;
                this.full = false;
                this.capacity = availableIndex - 1;
                this.values = Arrays.copyOf(this.values, newSize);
                this.variableIds = Arrays.copyOf(this.variableIds, this.currentSize);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.currentSize);
            }
            this.variableIds[availableIndex] = variable.id;
            this.values[availableIndex] = value;
            // Linking after previous keeps ids ascending; with no smaller id the entry becomes the
            // new head.
            if (previous != -1) {
                int[] links = this.nextIndices;
                links[availableIndex] = links[previous];
                links[previous] = availableIndex;
            } else {
                this.nextIndices[availableIndex] = this.head;
                this.head = availableIndex;
            }
            variable.usageInRowCount++;
            variable.addToRow(arrayRow);
            this.size++;
            if (!this.full) {
                this.capacity++;
            }
            // capacity reaching the end is clamped to the last slot and switches to full mode.
            if (this.capacity >= this.variableIds.length) {
                this.full = true;
                this.capacity = this.variableIds.length - 1;
            }
        }
    }

    /**
     * Detaches each listed variable from this row through the id lookup, then resets head,
     * capacity, full and size so the list reads as empty. The arrays keep their length and
     * contents, and the next insert starts again at slot 0.
     */
    public final void clear() {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            SolverVariable variable = ((SolverVariable[]) this.cache.tertiary)[this.variableIds[current]];
            // Ids with no SolverVariable in the cache are skipped.
            if (variable != null) {
                variable.removeFromRow(this.row);
            }
            current = this.nextIndices[current];
            counter++;
        }
        this.head = -1;
        this.capacity = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Linear search along the chain; an absent variable reads as 0, the same as a zero
     * coefficient.
     */
    public final float getValue(SolverVariable variable) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            if (this.variableIds[current] == variable.id) {
                return this.values[current];
            }
            current = this.nextIndices[current];
            counter++;
        }
        return 0.0f;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * index counts positions along the chain, in ascending id order, not array slots; an index out
     * of range gives null.
     */
    public final SolverVariable getVariable(int index) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            if (counter == index) {
                return ((SolverVariable[]) this.cache.tertiary)[this.variableIds[current]];
            }
            current = this.nextIndices[current];
            counter++;
        }
        return null;
    }

    /**
     * Counts positions the same way as getVariable; an index out of range gives 0.
     */
    public final float getValueAt(int index) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            if (counter == index) {
                return this.values[current];
            }
            current = this.nextIndices[current];
            counter++;
        }
        return 0.0f;
    }

    /**
     * Sets the coefficient instead of summing it. Only an exact 0 removes the entry, with no
     * epsilon band as in add. Overwriting an existing entry leaves its usage count and row
     * membership as they are.
     */
    public final void put(SolverVariable variable, float value) {
        if (value == 0.0f) {
            remove(variable, true);
            return;
        }
        ArrayRow arrayRow = this.row;
        int current = this.head;
        if (current == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = variable.id;
            this.nextIndices[0] = -1;
            variable.usageInRowCount++;
            variable.addToRow(arrayRow);
            this.size++;
            if (this.full) {
                return;
            }
            int last = this.capacity + 1;
            this.capacity = last;
            int[] ids = this.variableIds;
            if (last >= ids.length) {
                this.full = true;
                this.capacity = ids.length - 1;
                return;
            }
            return;
        }
        int counter = 0;
        int previous = -1;
        // Same sorted-position walk as in add; previous ends at the last smaller id.
        while (current != -1 && counter < this.size) {
            int[] ids = this.variableIds;
            int currentId = ids[current];
            int variableId = variable.id;
            if (currentId == variableId) {
                this.values[current] = value;
                return;
            }
            if (ids[current] < variableId) {
                previous = current;
            }
            current = this.nextIndices[current];
            counter++;
        }
        int availableIndex = this.capacity + 1;
        if (this.full) {
            int[] lastIds = this.variableIds;
            if (lastIds[this.capacity] != -1) {
                availableIndex = lastIds.length;
            } else {
                availableIndex = this.capacity;
            }
        }
        int[] currentIds = this.variableIds;
        if (availableIndex >= currentIds.length && this.size < currentIds.length) {
            int scan = 0;
            while (true) {
                int[] scannedIds = this.variableIds;
                if (scan >= scannedIds.length) {
                    break;
                }
                if (scannedIds[scan] == -1) {
                    availableIndex = scan;
                    break;
                }
                scan++;
            }
        }
        int[] grownIds = this.variableIds;
        if (availableIndex >= grownIds.length) {
            int length = grownIds.length;
            int newSize = this.currentSize * 2;
            this.currentSize = newSize;
            this.full = false;
            this.capacity = length - 1;
            this.values = Arrays.copyOf(this.values, newSize);
            this.variableIds = Arrays.copyOf(this.variableIds, this.currentSize);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.currentSize);
            availableIndex = length;
        }
        this.variableIds[availableIndex] = variable.id;
        this.values[availableIndex] = value;
        if (previous != -1) {
            int[] links = this.nextIndices;
            links[availableIndex] = links[previous];
            links[previous] = availableIndex;
        } else {
            this.nextIndices[availableIndex] = this.head;
            this.head = availableIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(arrayRow);
        int newCount = this.size + 1;
        this.size = newCount;
        if (!this.full) {
            this.capacity++;
        }
        int[] finalIds = this.variableIds;
        // Unlike add, put also enters full mode once size reaches the array length, so the next
        // insert grows the arrays rather than advancing capacity.
        if (newCount >= finalIds.length) {
            this.full = true;
        }
        if (this.capacity >= finalIds.length) {
            this.full = true;
            this.capacity = finalIds.length - 1;
        }
    }

    /**
     * Unlinks the variable and returns its coefficient, or 0 when it is absent or the list is
     * empty. The slot's id becomes -1 so later inserts can find and reuse it. With updateRow
     * false, removeFromRow is skipped but usageInRowCount is still decremented.
     */
    public final float remove(SolverVariable variable, boolean updateRow) {
        ArrayRow arrayRow = this.row;
        int current = this.head;
        if (current == -1) {
            return 0.0f;
        }
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < this.size) {
            if (this.variableIds[current] == variable.id) {
                if (current == this.head) {
                    this.head = this.nextIndices[current];
                } else {
                    int[] links = this.nextIndices;
                    links[previous] = links[current];
                }
                if (updateRow) {
                    variable.removeFromRow(arrayRow);
                }
                variable.usageInRowCount--;
                this.size--;
                this.variableIds[current] = -1;
                // In full mode the freed slot becomes the first slot the next insert tries.
                if (this.full) {
                    this.capacity = current;
                }
                return this.values[current];
            }
            // Here previous simply trails current, since the match can be at any position.
            previous = current;
            current = this.nextIndices[current];
            counter++;
        }
        return 0.0f;
    }

    /**
     * Renders each entry in chain order as " -> value : " followed by the variable's own string;
     * an empty list gives an empty string.
     */
    public final String toString() {
        int current = this.head;
        String str = "";
        int counter = 0;
        while (current != -1 && counter < this.size) {
            str = ((str + " -> ") + this.values[current] + " : ") + ((SolverVariable[]) this.cache.tertiary)[this.variableIds[current]];
            current = this.nextIndices[current];
            counter++;
        }
        return str;
    }
}
