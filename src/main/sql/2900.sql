-- The question database, bundled as the asset 2900.jpg that MainActivity.doSetup copies.
CREATE TABLE Packs (PackID TEXT PRIMARY KEY, PackName TEXT, Description TEXT, PackType INTEGER);
CREATE TABLE Quizzes (QuizID INTEGER PRIMARY KEY, Description TEXT);
CREATE TABLE Questions (QuestionID INTEGER PRIMARY KEY, QuestionName TEXT, Description TEXT, QuizID INTEGER, Media TEXT, Mark INTEGER, PackID TEXT);
CREATE TABLE Choices (ChoiceID INTEGER PRIMARY KEY, ChoiceName TEXT, Description TEXT, IsCorrect INTEGER, QuestionId INTEGER);
-- TestID is the row id, so the id markCategories counts on is the one the insert gets.
CREATE TABLE Test (TestID INTEGER PRIMARY KEY, StartTime TEXT, EndTime TEXT, Score INTEGER, Test_PackID TEXT, Noq INTEGER);
CREATE TABLE Test_Question (TestID INTEGER, QuestionID INTEGER, ChoiceID INTEGER, IsCorrect INTEGER);

INSERT INTO Packs VALUES
('test-ap_history_and_social_science-1', 'AP U.S. History', 'From the colonies to the modern United States.', 0),
('test-ap_history_and_social_science-2', 'AP World History', 'Civilizations, empires and the links between them.', 0),
('test-ap_history_and_social_science-3', 'AP European History', 'Europe from the Renaissance to the present.', 0),
('test-ap_history_and_social_science-4', 'AP U.S. Government and Politics', 'The Constitution, its branches and the courts.', 0),
('test-ap_history_and_social_science-5', 'AP Comparative Government and Politics', 'How governments around the world are organized.', 0),
('test-ap_history_and_social_science-6', 'AP Human Geography', 'Population, cities and the use of land.', 0),
('test-ap_history_and_social_science-7', 'AP Psychology', 'Learning, the brain and behavior.', 0),
('test-ap_history_and_social_science-8', 'AP Macroeconomics', 'Output, prices and monetary policy.', 0),
('test-ap_history_and_social_science-9', 'AP Microeconomics', 'Markets, demand and the costs of choices.', 0);

INSERT INTO Quizzes VALUES
(1, 'Single Question'),
(2, 'The Constitution of 1787 set up a Congress of two houses: a House of Representatives whose seats follow population, and a Senate in which every state is equal.');

INSERT INTO Questions VALUES
(1, 'In which year was the Declaration of Independence adopted?', 'The Second Continental Congress adopted it on July 4, 1776.', 1, NULL, 0, 'test-ap_history_and_social_science-1'),
(2, 'Which 1803 purchase from France roughly doubled the size of the United States?', 'The Louisiana Purchase bought the land west of the Mississippi from Napoleon''s France.', 1, NULL, 0, 'test-ap_history_and_social_science-1'),
(3, 'Which amendment to the Constitution abolished slavery?', 'The Thirteenth Amendment was ratified in 1865.', 1, NULL, 0, 'test-ap_history_and_social_science-1'),
(4, 'Along which river did ancient Egyptian civilization grow?', 'The yearly floods of the Nile made farming in Egypt possible.', 1, NULL, 0, 'test-ap_history_and_social_science-2'),
(5, 'In which year did World War I begin?', 'The war began in 1914, a month after the killing of Archduke Franz Ferdinand.', 1, NULL, 0, 'test-ap_history_and_social_science-2'),
(6, 'Which network of trade routes linked China with the Mediterranean world?', 'Silk was one of the main goods carried west along the Silk Road.', 1, NULL, 0, 'test-ap_history_and_social_science-2'),
(7, 'Who posted the Ninety-five Theses in Wittenberg in 1517?', 'Martin Luther''s theses attacked the sale of indulgences and began the Reformation.', 1, NULL, 0, 'test-ap_history_and_social_science-3'),
(8, 'The fall of which Paris fortress on 14 July 1789 marks the start of the French Revolution?', 'A crowd stormed the Bastille, a royal prison, on 14 July 1789.', 1, NULL, 0, 'test-ap_history_and_social_science-3'),
(9, 'Look at the map. Which 1814-1815 meeting redrew the borders of Europe after Napoleon''s defeat?', 'The Congress of Vienna restored a balance of power among the great powers.', 1, 'map.png', 0, 'test-ap_history_and_social_science-3'),
(10, 'How many senators does each state have?', 'Every state has two senators, whatever its population.', 2, NULL, 0, 'test-ap_history_and_social_science-4'),
(11, 'Which branch of the federal government has the power to declare war?', 'Article I gives Congress the power to declare war.', 1, NULL, 0, 'test-ap_history_and_social_science-4'),
(12, 'Which 1803 Supreme Court case established judicial review?', 'In Marbury v. Madison the Court struck down part of a federal law for the first time.', 1, NULL, 0, 'test-ap_history_and_social_science-4'),
(13, 'What is the legislature of the United Kingdom called?', 'Parliament has two houses, the Commons and the Lords.', 1, NULL, 0, 'test-ap_history_and_social_science-5'),
(14, 'In a parliamentary system, who is usually the head of government?', 'The prime minister leads the government and answers to the legislature.', 1, NULL, 0, 'test-ap_history_and_social_science-5'),
(15, 'Which country''s legislature is the National People''s Congress?', 'The National People''s Congress is China''s legislature.', 1, NULL, 0, 'test-ap_history_and_social_science-5'),
(16, 'What does arithmetic population density measure?', 'It divides the number of people by the land area.', 1, NULL, 0, 'test-ap_history_and_social_science-6'),
(17, 'What is a city called that is more than twice as large as the next largest city of its country?', 'Such a city is a primate city.', 1, NULL, 0, 'test-ap_history_and_social_science-6'),
(18, 'Which stage of the demographic transition model has high birth rates and high death rates?', 'In stage 1 both rates are high, so the population grows slowly.', 1, NULL, 0, 'test-ap_history_and_social_science-6'),
(19, 'Who is known for experiments on classical conditioning with dogs?', 'Ivan Pavlov taught dogs to salivate at a sound paired with food.', 1, NULL, 0, 'test-ap_history_and_social_science-7'),
(20, 'Which part of a neuron receives messages from other cells?', 'The branching dendrites take in signals; the axon sends them on.', 1, NULL, 0, 'test-ap_history_and_social_science-7'),
(21, 'Which lobe of the brain mainly processes vision?', 'The occipital lobe, at the back of the brain, holds the visual cortex.', 1, NULL, 0, 'test-ap_history_and_social_science-7'),
(22, 'What does GDP measure?', 'GDP is the market value of all final goods and services produced within a country in a year.', 1, NULL, 0, 'test-ap_history_and_social_science-8'),
(23, 'Which body sets monetary policy in the United States?', 'The Federal Reserve steers interest rates and the money supply.', 1, NULL, 0, 'test-ap_history_and_social_science-8'),
(24, 'What is a general rise in the price level called?', 'Inflation lowers what a unit of money can buy.', 1, NULL, 0, 'test-ap_history_and_social_science-8'),
(25, 'By the law of demand, when the price of a good rises, the quantity demanded...', 'Other things equal, buyers take less of a good as its price rises.', 1, NULL, 0, 'test-ap_history_and_social_science-9'),
(26, 'What is a market with a single seller called?', 'A monopoly has one seller and no close substitutes.', 1, NULL, 0, 'test-ap_history_and_social_science-9'),
(27, 'What is the value of the next best alternative given up called?', 'Every choice has an opportunity cost: the best option not taken.', 1, NULL, 0, 'test-ap_history_and_social_science-9');

INSERT INTO Choices (ChoiceName, IsCorrect, QuestionId) VALUES
('1787', 0, 1), ('1776', 1, 1), ('1765', 0, 1), ('1781', 0, 1),
('The Gadsden Purchase', 0, 2), ('The Alaska Purchase', 0, 2), ('The Louisiana Purchase', 1, 2), ('The Florida Cession', 0, 2),
('The First', 0, 3), ('The Fourteenth', 0, 3), ('The Fifteenth', 0, 3), ('The Thirteenth', 1, 3), ('The Nineteenth', 0, 3),
('The Nile', 1, 4), ('The Indus', 0, 4), ('The Tigris', 0, 4), ('The Yellow River', 0, 4),
('1905', 0, 5), ('1914', 1, 5), ('1918', 0, 5), ('1939', 0, 5),
('The Royal Road', 0, 6), ('The Trans-Saharan routes', 0, 6), ('The Silk Road', 1, 6), ('The Hanseatic routes', 0, 6),
('John Calvin', 0, 7), ('Erasmus', 0, 7), ('Henry VIII', 0, 7), ('Martin Luther', 1, 7),
('The Bastille', 1, 8), ('Versailles', 0, 8), ('The Tuileries', 0, 8), ('The Louvre', 0, 8),
('The Congress of Berlin', 0, 9), ('The Congress of Vienna', 1, 9), ('The Peace of Westphalia', 0, 9), ('The Treaty of Versailles', 0, 9),
('One', 0, 10), ('Four', 0, 10), ('Two', 1, 10), ('It depends on population', 0, 10),
('The President', 0, 11), ('The Supreme Court', 0, 11), ('The Cabinet', 0, 11), ('Congress', 1, 11),
('Marbury v. Madison', 1, 12), ('McCulloch v. Maryland', 0, 12), ('Gibbons v. Ogden', 0, 12), ('Brown v. Board of Education', 0, 12),
('The Duma', 0, 13), ('Parliament', 1, 13), ('The Bundestag', 0, 13), ('The Diet', 0, 13),
('The monarch', 0, 14), ('The chief justice', 0, 14), ('The prime minister', 1, 14), ('The speaker', 0, 14),
('Russia', 0, 15), ('Mexico', 0, 15), ('Iran', 0, 15), ('China', 1, 15), ('Nigeria', 0, 15),
('People per unit of land area', 1, 16), ('Births per thousand people', 0, 16), ('People per unit of farmland', 0, 16), ('Deaths per thousand people', 0, 16),
('A world city', 0, 17), ('A primate city', 1, 17), ('An edge city', 0, 17), ('A central place', 0, 17),
('Stage 3', 0, 18), ('Stage 2', 0, 18), ('Stage 4', 0, 18), ('Stage 1', 1, 18),
('B. F. Skinner', 0, 19), ('Ivan Pavlov', 1, 19), ('Sigmund Freud', 0, 19), ('Jean Piaget', 0, 19),
('The dendrites', 1, 20), ('The axon', 0, 20), ('The myelin sheath', 0, 20), ('The terminal buttons', 0, 20),
('The frontal lobe', 0, 21), ('The temporal lobe', 0, 21), ('The occipital lobe', 1, 21), ('The parietal lobe', 0, 21),
('Exports minus imports', 0, 22), ('Government spending only', 0, 22), ('All sales, used goods included', 0, 22), ('The value of all final goods and services produced in a year', 1, 22),
('The Treasury', 0, 23), ('The Federal Reserve', 1, 23), ('Congress', 0, 23), ('The SEC', 0, 23),
('Inflation', 1, 24), ('Deflation', 0, 24), ('Recession', 0, 24), ('Depreciation', 0, 24),
('rises', 0, 25), ('stays the same', 0, 25), ('falls', 1, 25), ('doubles', 0, 25),
('An oligopoly', 0, 26), ('A monopsony', 0, 26), ('Perfect competition', 0, 26), ('A monopoly', 1, 26),
('Sunk cost', 0, 27), ('Opportunity cost', 1, 27), ('Marginal revenue', 0, 27), ('Fixed cost', 0, 27);
